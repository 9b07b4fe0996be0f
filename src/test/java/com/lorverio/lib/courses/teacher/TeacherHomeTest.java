/*
 * Robolectric tests of the teacher's course home, run against the server that ServerTest provides.
 * Each test reaches the home through TeacherSteps.home or by tapping MainActivity's student button
 * itself, and finds tabs with TeacherSteps.tab, which polls until the tagged child of
 * "teacherHomeFragment" is visible. Server answers arrive asynchronously, so every loaded value is
 * awaited with waitFor before it is asserted. The agreement dialog shows when a home opens until
 * the teacher accepts it, and ShadowDialog.reset clears the record of earlier dialogs so a later
 * lookup can only match a new one. Screens the tab starts are read, in click order, from
 * nextStartedActivity.
 */
package com.lorverio.lib.courses.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.lorverio.app.component.TestSupport.nextStartedActivity;
import static com.lorverio.app.component.TestSupport.waitFor;

import com.lorverio.app.component.TestSupport;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.app.component.MainActivity;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.CourseHomeActivity;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.BadgeView;
import com.lorverio.lib.courses.teacher.classes.TeacherClassAdapter;
import com.lorverio.lib.courses.teacher.home.TeacherHomeFragment;
import com.lorverio.lib.courses.teacher.classes.detail.TeacherClassDetailActivity;
import com.lorverio.lib.courses.teacher.classes.schedule.TeacherClassScheduleActivity;
import com.lorverio.lib.courses.teacher.classes.students.MyStudentsActivity;
import com.lorverio.lib.courses.teacher.message.CourseMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The teacher's course home, from MainActivity's student button: its tabs and the class tab. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeTest extends ServerTest {

    @Test
    public void theHomeSwitchesBetweenTheClassAndMineTabsKeepingEach() throws Exception {
        // The class tab is awaited before any bar item is selected, so it is the tab the home
        // selects by default.
        CourseHomeActivity home = TeacherSteps.home(CourseSteps.TEACHER);
        Fragment classes = TeacherSteps.tab(home, "TeacherClassFragment");
        BottomNavigationView bar = home.findViewById(R.id.m_bottom_bar);

        // Selecting the Mine item must hide the class fragment, not remove it: the assertSame
        // below proves the same instance comes back when the course item is selected again.
        bar.setSelectedItemId(R.id.bottom_teacher_mine);
        Fragment mine = TeacherSteps.tab(home, "TeacherMineFragment");
        assertTrue(classes.isHidden());

        bar.setSelectedItemId(R.id.bottom_teacher_course);
        assertSame(classes, TeacherSteps.tab(home, "TeacherClassFragment"));
        assertTrue(mine.isHidden());
        // Looking Mine up through the class fragment's own manager shows that both tabs live in
        // one child manager of the home fragment.
        assertSame(mine, classes.getParentFragmentManager().findFragmentByTag("TeacherMineFragment"));
    }

    @Test
    public void aRecreatedHomeHoldsOneTeacherHome() throws Exception {
        // MainActivity is driven by hand instead of through TeacherSteps.home so the
        // ActivityController is kept and recreate() can be called on it.
        CourseSteps.login(CourseSteps.TEACHER);
        Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(com.lorverio.app.component.R.id.launch_student).performClick();
        ActivityController<CourseHomeActivity> controller =
                Robolectric.buildActivity(CourseHomeActivity.class, nextStartedActivity()).setup();
        // Each home's agreement is awaited, so no answer lands in a later test.
        TeacherSteps.dialogWith(R.id.ag_agree);
        // Without the reset, the first home's dialog could still match below, and the recreated
        // home's own dialog would not be awaited.
        ShadowDialog.reset();
        // recreate() destroys and rebuilds the activity, and its fragment manager restores the
        // saved fragments; a count of 1 shows the restored home fragment is not joined by a second
        // one.
        CourseHomeActivity home = controller.recreate().get();
        TeacherSteps.dialogWith(R.id.ag_agree);
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TeacherHomeFragment).count());
    }

    /**
     * Reads data.num through a separate login, the way another device would, so the count comes
     * from the server and not from the app's view. Checked exceptions are wrapped so the method
     * can be called inside a waitFor condition.
     */
    private static int unread() {
        try {
            return TeacherSteps.call(CourseSteps.TEACHER, "teacher/message/unreadNum").getAsJsonObject("data").get("num").getAsInt();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theClassTabShowsMessagesBannerAgreementAndTodaysLessons() throws Exception {
        CourseHomeActivity home = TeacherSteps.home(CourseSteps.TEACHER);
        View tab = TeacherSteps.tab(home, "TeacherClassFragment").requireView();

        // The agreement is accepted here, and the reopened home at the end of the test relies on
        // that acceptance.
        Dialog agreement = TeacherSteps.dialogWith(R.id.ag_agree);
        assertEquals("老师服务协议", ((TextView) agreement.findViewById(R.id.ag_title)).getText().toString());
        agreement.findViewById(R.id.ag_agree).performClick();
        assertFalse(agreement.isShowing());

        BadgeView badge = tab.findViewById(R.id.badge);
        // The badge fills only after the unread count arrives; 2 is the unread count the test
        // server starts with.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        waitFor(() -> tab.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        TextView progress = tab.findViewById(R.id.lessons_progress);
        waitFor(() -> progress.getText().length() > 0);
        assertEquals("今日已上 0/1 节", progress.getText().toString());
        RecyclerView lessons = ((PullToRefreshRecyclerView) tab.findViewById(R.id.refresh)).getRefreshableView();
        // The adapter counts one more item than getData holds, so waiting for 2 items means the
        // day's single lesson has arrived.
        TeacherSteps.waitForItems(lessons, 2);
        assertEquals("第5讲 时间的计算", ((TeacherClassAdapter) lessons.getAdapter()).getData().get(0).getName());
        assertEquals(1, ((TeacherClassAdapter) lessons.getAdapter()).getData().size());

        tab.findViewById(R.id.message).performClick();
        Intent messages = nextStartedActivity();
        // 2 is the role value the class tab passes to the message screen.
        assertEquals(2, messages.getIntExtra("intent_key_role", 0));
        CourseMessageActivity screen = TestSupport.open(CourseMessageActivity.class, messages);
        RecyclerView list = ((PullToRefreshRecyclerView) screen.findViewById(R.id.ptRecyclerview)).getRefreshableView();
        TeacherSteps.waitForItems(list, 3);
        // Opening the message list must clear the unread count on the server, checked through a
        // separate login.
        waitFor(() -> unread() == 0);

        tab.findViewById(R.id.my_lessons_placeholder).performClick();
        assertEquals(TeacherClassScheduleActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tab.findViewById(R.id.my_students_placeholder).performClick();
        assertEquals(MyStudentsActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // Position 1 is the one lesson, because the list counts an extra item besides the single
        // data entry.
        TestSupport.row(lessons, 1).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(TeacherClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("courseId"));

        // The second home is built after the reset, so the check below sees only dialogs it
        // showed. Waiting for its lessons gives it time to show an agreement before the check
        // runs.
        ShadowDialog.reset();
        View again = TeacherSteps.tab(TeacherSteps.home(CourseSteps.TEACHER), "TeacherClassFragment").requireView();
        TeacherSteps.waitForItems(((PullToRefreshRecyclerView) again.findViewById(R.id.refresh)).getRefreshableView(), 2);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.ag_agree) != null));
    }
}
