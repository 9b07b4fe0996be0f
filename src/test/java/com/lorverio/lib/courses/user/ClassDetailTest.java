/*
 * Drives the class detail screen against the test server that ServerTest provides, reached through
 * StudentSteps.courseDetail, which logs the seeded student in, opens the classes tab, taps a
 * course and waits for its header and first lessons. The tests find a lesson's row by its id with
 * lessonRow. They then check the bound views, the latest dialog or toast, or the next Intent that
 * TestSupport records as started. Pulling to refresh is played as a synthetic touch gesture, and
 * the spinner's animation is ended by hand.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.StudentSteps.courseDetail;
import static com.lorverio.lib.courses.user.StudentSteps.lessonRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.comment.CommentActivity;
import com.lorverio.lib.courses.user.classes.comment.MyCommentActivity;
import com.lorverio.lib.courses.user.classes.complain.ComplainActivity;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailAdapter;
import com.lorverio.lib.courses.user.classes.homework.HomeworkActivity;
import com.tencent.tcic.TCICClassConfig;
import com.tencent.tcic.pages.TCICClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;


/** The class detail of course 1: its lessons, attending a live one, the dialogs and the row buttons. */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailTest extends ServerTest {

    /** Drags the screen down from its top and lets go, as a pull to refresh. */
    private static void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        // One timestamp serves as the down time of every event in the gesture, and the event times
        // grow from it, so the layout reads them as one continuous drag.
        long t = SystemClock.uptimeMillis();
        // The drag starts near the top of the layout, at x 100 and y 10.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // The moves go 40, 100, 160 and on to 1000 in steps of 60, which makes 17 moves and a drag
        // of 990 px, far enough for the release to start a refresh.
        for (int y = 40; y <= 1000; y += 60) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // The release comes at the last move's position, 100 ms after that move at t + 1000.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, 1000, 0));
        // no frames are drawn here, so the spinner's animation is ended as its last frame would end it
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        // onAnimationEnd is protected on View, so reflection has to open it before it can be
        // invoked.
        end.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            // Only children that still hold an animation are ended, so an idle child gets no stray
            // end callback.
            if (refresh.getChildAt(i).getAnimation() != null) {
                end.invoke(refresh.getChildAt(i));
            }
        }
    }

    /**
     * Gives the class name of the next started Intent, for checks that only care which screen
     * opened.
     */
    private static String started() throws Exception {
        return TestSupport.nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theCourseAndItsLessonsLoadMoreAndRefresh() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        RecyclerView lessons = detail.mBinding.rvClasses;
        ClassDetailAdapter adapter = (ClassDetailAdapter) lessons.getAdapter();
        // The header and the lessons arrive in separate server answers, so the test waits for the
        // course name before it reads the two teacher cards.
        waitFor(() -> detail.mBinding.className.getText().toString().contains("三年级数学思维提升班"));
        assertEquals("王老师", ((TextView) detail.mBinding.teacher1.findViewById(R.id.name)).getText().toString());
        assertEquals("张老师", ((TextView) detail.mBinding.teacher2.findViewById(R.id.name)).getText().toString());
        // The first page holds 10 lessons. One load more brings the 11th, which is the last lesson
        // of the seeded course.
        assertEquals(10, adapter.getData().size());
        assertEquals("第1讲 数的认识", adapter.getData().get(0).getName());

        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getData().size() == 11);
        assertEquals("第11讲 期末复习", adapter.getData().get(10).getName());

        pullToRefresh(detail.mBinding.refresh);
        // A refresh reloads from the first page, so the list drops back to 10 lessons, and the
        // spinner has to stop as well.
        waitFor(() -> adapter.getData().size() == 10 && !detail.mBinding.refresh.isRefreshing());
    }

    @Test
    public void aLiveLessonOpensItsClassroomOnceThePermissionsAreAllowed() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        lessonRow(detail, "105").performClick();
        // A live lesson asks for permissions before it opens anything, and the classroom Intent is
        // only recorded once they are granted.
        TestSupport.allowPermissions(detail);
        Intent classroom = TestSupport.nextStartedActivity();
        assertEquals(TCICClassActivity.class.getName(), classroom.getComponent().getClassName());
        // The classroom config is a parcelable extra. For lesson "105" it carries class id
        // 100000105 and the user id built from student 1001.
        TCICClassConfig config = classroom.getParcelableExtra("tcic_init_config");
        assertEquals(100_000_105L, config.classId);
        assertEquals("tcic_1001", config.userId);
    }

    @Test
    public void aLiveLessonWithARoomPasswordGetsTheServersMessage() throws Exception {
        // the phone screen asks for no room password, so the server refuses the lesson with its message
        ClassDetailActivity chinese = courseDetail(2);
        // Lesson 202 of course 2 has a room password, so the only result is a toast with the
        // server's message, which is polled for until it appears.
        lessonRow(chinese, "202").performClick();
        waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void previewAndReviewShowTheLessonsTexts() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        lessonRow(detail, "101").findViewById(R.id.cd_class_preview).performClick();
        assertEquals("预习课本第1页到第5页。", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        // The preview dialog is closed so that the review opens a dialog of its own, which
        // getLatestDialog then returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

        lessonRow(detail, "101").findViewById(R.id.cd_class_review).performClick();
        assertEquals("本节课学习了万以内数的读写，大家掌握得很好。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void theRowButtonsAndComplainOpenTheirScreens() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        lessonRow(detail, "101").findViewById(R.id.cd_check_homework).performClick();
        Intent homework = TestSupport.nextStartedActivity();
        assertEquals(HomeworkActivity.class.getName(), homework.getComponent().getClassName());
        // The homework screen gets the lesson id as a string extra, not as a number.
        assertEquals("101", homework.getStringExtra("lessonId"));

        View commented = lessonRow(detail, "101");
        // Lesson 101 is already rated, so its rate button is hidden and its check button opens the
        // rating view. Lesson 102 is not rated, so its rate button opens the rating form.
        assertEquals(View.GONE, commented.findViewById(R.id.cd_do_comment).getVisibility());
        commented.findViewById(R.id.cd_check_comment).performClick();
        assertEquals(MyCommentActivity.class.getName(), started());

        lessonRow(detail, "102").findViewById(R.id.cd_do_comment).performClick();
        assertEquals(CommentActivity.class.getName(), started());

        detail.mBinding.complain.performClick();
        Intent complain = TestSupport.nextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), complain.getComponent().getClassName());
        // The complaint screen is handed the same two teacher names that the detail header shows.
        assertEquals("王老师", complain.getStringExtra("teacherNickname"));
        assertEquals("张老师", complain.getStringExtra("adviserNickname"));
    }
}
