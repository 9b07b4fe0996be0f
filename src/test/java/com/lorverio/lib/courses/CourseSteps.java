package com.lorverio.lib.courses;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.component.login.UserLoginActivity;
import com.evmetro.entity.CourseRequest;
import com.evmetro.entity.course.ViewCommentInfo;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.common.widgets.RatingView;
import com.lorverio.lib.utils.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the courses tests share: logging in through the login screen, and the lesson rating cards. */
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

    /**
     * Rates a finished lesson (course 1, lesson 102) on its comment screen: submitting is refused
     * until both the teacher and the adviser have stars; then the screen closes and the server holds
     * both ratings.
     */
    public static void rateTeacherAndAdviser(Activity comment, RecyclerView cards, View submit) throws InterruptedException {
        submit.performClick();
        assertEquals("请选择评价星级", ShadowToast.getTextOfLatestToast());
        rate(cards, 0, 4, "讲解很耐心");
        submit.performClick();
        assertEquals("请选择评价星级", ShadowToast.getTextOfLatestToast());
        rate(cards, 1, 3, "回复有点慢");
        submit.performClick();
        TestSupport.waitFor(comment::isFinishing);

        ViewCommentInfo stored = CourseRequest.instance().getMyComments("1", "102").blockingFirst();
        assertEquals(4, stored.getTeacher().getStar());
        assertEquals("讲解很耐心", stored.getTeacher().getContent());
        assertEquals(3, stored.getAdviser().getStar());
        assertEquals("回复有点慢", stored.getAdviser().getContent());
    }

    /** Taps this many stars and types the text on the rating card at this position. */
    private static void rate(RecyclerView cards, int position, int stars, String text) {
        View card = TestSupport.row(cards, position);
        ((RatingView) card.findViewById(R.id.rating)).getChildAt(stars - 1).performClick();
        ((EditText) card.findViewById(R.id.et_comment)).setText(text);
    }

    /** Asserts the rating card at this position: the person rated, the stars and the text. */
    public static void assertCard(RecyclerView cards, int position, String name, int stars, String text) {
        View card = TestSupport.row(cards, position);
        assertEquals(name, ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals(stars, ((RatingView) card.findViewById(R.id.rating)).getRatingValue());
        assertEquals(text, ((TextView) card.findViewById(R.id.content)).getText().toString());
    }
}
