/*
 * Drives the tablet chapter list under Robolectric against the test server. Each test logs in with
 * CloudClassSteps.logIn, opens a course's lesson list with lessons, finds a row by lesson id with
 * lessonRow and clicks it. Dialogs are reached through ShadowDialog.getLatestDialog, so each step
 * acts on whichever dialog the previous click opened. The classroom launch is checked from the
 * next started activity's intent. enterRoomPassword and assertClassroomOf are meant to follow a
 * row click, in that order.
 */
package com.lorverio.lib.courses.cloudclass;

import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.lessonRow;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.lessons;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.logIn;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.R;
import com.tencent.tcic.TCICClassConfig;
import com.tencent.tcic.pages.TCICClassActivity;

import com.lorverio.app.component.ServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The tablet chapter list: joining a live lesson, and the preview and review dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CloudClassChapterListTest extends ServerTest {

    /**
     * Types into and confirms the most recently shown dialog, so it must run right after the click
     * that opens the room password prompt; any dialog shown in between would be the one typed
     * into.
     */
    private static void enterRoomPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.lorverio.lib.dialog.R.id.et_input_content)).setText(password);
        dialog.findViewById(com.lorverio.lib.dialog.R.id.dialog_confirm_positive).performClick();
    }

    private static void assertClassroomOf(int lessonId) throws Exception {
        // Consumes the next started intent and checks that it opens the classroom. The classId is
        // the lesson id plus 100,000,000, so lesson 202 gives 100000202. schoolId and userId are
        // compared against fixed values.
        Intent intent = TestSupport.nextStartedActivity();
        assertEquals(TCICClassActivity.class.getName(), intent.getComponent().getClassName());
        TCICClassConfig config = intent.getParcelableExtra("tcic_init_config");
        assertEquals(3923193, config.schoolId);
        assertEquals(100_000_000L + lessonId, config.classId);
        assertEquals("tcic_1001", config.userId);
    }

    @Test
    public void aLiveLessonWithAPasswordAsksForItBeforeTheClassroomOpens() throws Exception {
        CloudClassIndexActivity index = logIn();
        RecyclerView lessons = lessons(index, 1);

        lessonRow(lessons, "202").performClick();
        enterRoomPassword("1111");
        // A wrong password only shows a toast, which waitFor polls for instead of asserting at
        // once. The row is then clicked again to get a fresh prompt.
        waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));

        lessonRow(lessons, "202").performClick();
        enterRoomPassword("8888");
        // The classroom is started only after the runtime permissions are allowed, so they are
        // granted before the started intent is read.
        TestSupport.allowPermissions(index);
        assertClassroomOf(202);
    }

    @Test
    public void aLiveLessonWithoutAPasswordOpensTheClassroomOnceThePermissionsAreAllowed() throws Exception {
        CloudClassIndexActivity index = logIn();
        lessonRow(lessons(index, 0), "105").performClick();
        TestSupport.allowPermissions(index);
        assertClassroomOf(105);
        // No shown dialog may hold the password input, which shows that the passwordless lesson
        // skipped the prompt.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(com.lorverio.lib.dialog.R.id.et_input_content));
        }
    }

    @Test
    public void previewAndReviewShowTheLessonsTexts() throws Exception {
        RecyclerView lessons = lessons(logIn(), 0);
        // the server dates lesson 101 fourteen days before its (China's) today, 19:00 to 20:00
        String day = LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(14).format(DateTimeFormatter.ofPattern("MM月dd日"));
        String progress = ((TextView) lessonRow(lessons, "101").findViewById(R.id.class_progress)).getText().toString();
        // Only the month-day prefix and the time-span suffix are fixed; whatever sits between them
        // is left unchecked.
        assertTrue(progress, progress.startsWith(day + " ") && progress.endsWith(" 19:00~20:00"));

        lessonRow(lessons, "101").findViewById(R.id.cd_class_preview).performClick();
        assertEquals("预习课本第1页到第5页。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // The preview is closed before the review button is clicked, so the next getLatestDialog
        // returns the review dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

        lessonRow(lessons, "101").findViewById(R.id.cd_class_review).performClick();
        assertEquals("本节课学习了万以内数的读写，大家掌握得很好。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
    }
}
