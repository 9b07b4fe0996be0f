/*
 * Checks where MainActivity's two launch buttons lead after logging in against the replacement
 * server. The student button leads by role: a teacher gets the course home, a student without a
 * grade gets grade setting, and any other student gets the user index. The teacher button leads to
 * the tablet lesson index.
 */
package com.lorverio.app.component;

import static org.junit.Assert.assertEquals;

import com.lorverio.lib.courses.CourseHomeActivity;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.cloudclass.CloudClassIndexActivity;
import com.lorverio.lib.courses.user.GradeSettingActivity;
import com.lorverio.lib.courses.user.UserIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** MainActivity's two buttons, logged in: courses by role, and the tablet lesson index. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {

    /** Logs in, taps the button on a new MainActivity and returns the class of the screen it opens. */
    private static String tapAfterLogin(String phone, int button) throws Exception {
        // Each call logs in afresh with the given phone before it builds a new MainActivity.
        CourseSteps.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // The target is read from the next started Intent; no activity is built from it.
        return TestSupport.nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theStudentButtonOpensTheTeachersCourseHome() throws Exception {
        // A teacher's tap on the student button reaches the course home.
        assertEquals(CourseHomeActivity.class.getName(), tapAfterLogin(CourseSteps.TEACHER, R.id.launch_student));
    }

    @Test
    public void theStudentButtonOpensGradeSettingForAStudentWithoutAGradeElseTheUserIndex() throws Exception {
        // The same button branches on the student's profile, so both students are tried in one
        // test.
        assertEquals(GradeSettingActivity.class.getName(), tapAfterLogin(CourseSteps.STUDENT_WITHOUT_GRADE, R.id.launch_student));
        assertEquals(UserIndexActivity.class.getName(), tapAfterLogin(CourseSteps.STUDENT, R.id.launch_student));
    }

    @Test
    public void theOtherButtonOpensTheTabletLessonIndex() throws Exception {
        // Even a student logged in goes to the lesson index through this button.
        assertEquals(CloudClassIndexActivity.class.getName(), tapAfterLogin(CourseSteps.STUDENT, R.id.launch_teacher));
    }
}
