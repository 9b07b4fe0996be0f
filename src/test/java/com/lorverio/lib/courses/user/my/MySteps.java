package com.lorverio.lib.courses.user.my;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorverio.app.component.MainActivity;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.UserIndexActivity;

import org.robolectric.Robolectric;

/** Steps of the My tab's tests: MainActivity's student button, then the My tab. */
public final class MySteps {

    /** A student of role 64, real-name authenticated, and one of role 96 who is not. */
    public static final String INVITER = "13500000006";
    public static final String INVITER_UNAUTHENTICATED = "13500000007";

    private MySteps() {
    }

    /** Taps MainActivity's student button and opens the screen it starts: the user index. */
    public static UserIndexActivity openUserIndex() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lorverio.app.component.R.id.launch_student).performClick();
        Intent intent = TestSupport.nextStartedActivity();
        return Robolectric.buildActivity(UserIndexActivity.class, intent).setup().get();
    }

    /** Logs in, opens the user index and its My tab. */
    public static UserMyFragment openMyTab(String phone) throws InterruptedException {
        CourseSteps.login(phone);
        return myTab(openUserIndex());
    }

    public static UserMyFragment myTab(UserIndexActivity index) throws InterruptedException {
        index.findViewById(R.id.navigation_my).performClick();
        TestSupport.waitFor(() -> {
            Fragment f = index.getSupportFragmentManager().findFragmentByTag("UserMyFragment");
            return f != null && f.isVisible();
        });
        return (UserMyFragment) index.getSupportFragmentManager().findFragmentByTag("UserMyFragment");
    }
}
