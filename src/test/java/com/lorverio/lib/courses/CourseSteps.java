package com.lorverio.lib.courses;

import android.app.Application;
import android.content.Intent;

import com.evmetro.component.login.UserLoginActivity;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.utils.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the courses tests share: logging in through the login screen, and waiting on the main looper. */
public final class CourseSteps {

    public static final String STUDENT = "13800000001";
    public static final String TEACHER = "13900000002";
    /** A student whose profile holds no grade yet. */
    public static final String STUDENT_WITHOUT_GRADE = "13600000005";

    private CourseSteps() {
    }

    /** Logs in with the password; returns the Intent the login screen then starts (the tablet index). */
    public static Intent login(String phone) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putPrefBoolean(app, "key_privacy_statement", true);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.onLoginForPhonePassword(phone, "abc123");
        TestSupport.waitFor(login::isFinishing);
        return TestSupport.nextStartedActivity();
    }

}
