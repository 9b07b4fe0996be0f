package com.lorverio.lib.courses.cloudclass;

import static com.lorverio.app.component.TestSupport.waitFor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.course.LessonInfo;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.cloudclass.chapter.CloudClassChapterListAdapter;
import com.lorverio.lib.courses.cloudclass.chapter.CloudClassChapterListFragment;


import java.util.List;

/** Steps the tablet lesson tests share: log in, pick a course, find a lesson's row, open the next screen. */
final class CloudClassSteps {

    private CloudClassSteps() {
    }

    /** Logs the student in; the login screen then opens the tablet index, which is returned. */
    static CloudClassIndexActivity logIn() throws Exception {
        return TestSupport.open(CloudClassIndexActivity.class, CourseSteps.login(CourseSteps.STUDENT));
    }

    /** Taps the course at this position of the index (unless it is shown already) and returns its lesson list once loaded. */
    static RecyclerView lessons(CloudClassIndexActivity index, int coursePosition) throws Exception {
        RecyclerView courses = index.mBinding.ptrClassList.getRefreshableView();
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() > coursePosition);
        String courseId = ((CloudClassListAdapter) courses.getAdapter()).getData().get(coursePosition).getId();
        if (coursePosition != 0) {
            TestSupport.row(courses, coursePosition).performClick();
        }
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            Fragment f = index.getSupportFragmentManager().findFragmentByTag(CloudClassIndexActivity.Companion.getTAG());
            if (!(f instanceof CloudClassChapterListFragment) || !courseId.equals(((CloudClassChapterListFragment) f).getCourseId())
                    || f.getView() == null) {
                return false;
            }
            list[0] = ((PullToRefreshRecyclerView) f.requireView().findViewById(R.id.ptr_chapter_list)).getRefreshableView();
            return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The row of this lesson in a lesson list. */
    static View lessonRow(RecyclerView lessons, String lessonId) {
        List<LessonInfo> data = ((CloudClassChapterListAdapter) lessons.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(lessonId)) {
                return TestSupport.row(lessons, i);
            }
        }
        throw new AssertionError("no lesson " + lessonId);
    }
}
