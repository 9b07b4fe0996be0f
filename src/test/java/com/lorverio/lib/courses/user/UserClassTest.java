/*
 * Checks the student's classes tab: today's previews, the paged course list, the course count,
 * opening a course's detail, and the calendar button that opens the schedule.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.app.component.TestSupport.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.course.ClassInfo;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.UserClassAdapter;
import com.lorverio.lib.courses.user.classes.UserClassFragment;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.classes.schedule.ClassScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The classes tab: today's previews, the paged course list, a course's detail and the schedule. */
@RunWith(RobolectricTestRunner.class)
public class UserClassTest extends ServerTest {

    @Test
    public void todaysPreviewsAndTheCoursesPageByPageAndACourseOpensItsDetail() throws Exception {
        UserClassFragment classes = StudentSteps.classesTab();
        RecyclerView list = ((PullToRefreshRecyclerView) classes.requireView().findViewById(R.id.refresh)).getRefreshableView();
        UserClassAdapter adapter = (UserClassAdapter) list.getAdapter();
        RecyclerView previews = classes.requireView().findViewById(R.id.rv_preview);
        // today's lessons with a preview: the two live ones
        waitFor(() -> adapter.getData().size() == 10 && previews.getAdapter().getItemCount() == 2);
        assertEquals("认识钟表上的时针和分针。", ((TextView) row(previews, 0).findViewById(R.id.tv_preview_content)).getText().toString());
        // The count shows all 12 chosen courses, although only 10 have loaded.
        assertEquals("已选课程(12)", ((TextView) classes.requireView().findViewById(R.id.tv_class_chosen)).getText().toString());

        adapter.getLoadMoreModule().loadMoreToLoading();
        // One load more brings the last two courses, 12 in all.
        waitFor(() -> adapter.getData().size() == 12);
        ClassInfo last = adapter.getData().get(11);
        assertEquals("数学计算小能手", last.getTitle());

        row(list, 2).performClick();
        Intent detail = TestSupport.nextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 2 of the list is data item 1, since the list's row positions run one ahead of the
        // adapter's data.
        assertEquals(adapter.getData().get(1).getId(), detail.getStringExtra("courseId"));
    }

    @Test
    public void theCalendarOpensTheSchedule() throws Exception {
        StudentSteps.classesTab().requireView().findViewById(com.lorverio.lib.toolbar.R.id.ibt_toolbar_right).performClick();
        assertEquals(ClassScheduleActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
    }
}
