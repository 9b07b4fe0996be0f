package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.course.LessonInfo;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorverio.app.component.MainActivity;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.UserClassFragment;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailAdapter;

import org.robolectric.Robolectric;

import java.util.List;

/** Steps the student phone screen tests share: log in, tap MainActivity's student button, open screens, find rows. */
public final class StudentSteps {

    private StudentSteps() {
    }

    /** Logs this student in, taps the student button on MainActivity and returns the Intent it starts. */
    public static Intent tapStudentButton(String phone) throws Exception {
        CourseSteps.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lorverio.app.component.R.id.launch_student).performClick();
        return TestSupport.nextStartedActivity();
    }

    /** The seeded student (grade 3), logged in, on the student index MainActivity opens. */
    public static UserIndexActivity index() throws Exception {
        return TestSupport.open(UserIndexActivity.class, tapStudentButton(CourseSteps.STUDENT));
    }

    /** The classes tab of the student index. */
    public static UserClassFragment classesTab() throws Exception {
        UserIndexActivity index = index();
        ((BottomNavigationView) index.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_class);
        return tab(index, "UserClassFragment");
    }

    /** The detail of the student's course at this position (from 1) of the classes tab, tapped there, with the course and its first lessons. */
    public static ClassDetailActivity courseDetail(int position) throws Exception {
        RecyclerView courses = ((PullToRefreshRecyclerView) classesTab().requireView().findViewById(R.id.refresh)).getRefreshableView();
        waitFor(() -> courses.getAdapter().getItemCount() > position);
        TestSupport.row(courses, position).performClick();
        ClassDetailActivity detail = TestSupport.open(ClassDetailActivity.class);
        waitFor(() -> detail.mBinding.rvClasses.getAdapter().getItemCount() > 0 && detail.mBinding.className.length() > 0);
        return detail;
    }

    /** The row of this lesson on the class detail. */
    public static View lessonRow(ClassDetailActivity detail, String lessonId) {
        RecyclerView lessons = detail.mBinding.rvClasses;
        List<LessonInfo> data = ((ClassDetailAdapter) lessons.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(lessonId)) {
                return TestSupport.row(lessons, i);
            }
        }
        throw new AssertionError("no lesson " + lessonId);
    }

    /** The index's fragment under this tag once it is shown with its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(UserIndexActivity index, String tag) throws Exception {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            found[0] = index.getSupportFragmentManager().findFragmentByTag(tag);
            return found[0] != null && found[0].getView() != null && !found[0].isHidden();
        });
        return (T) found[0];
    }

    /** Waits until the list holds this many items (headers included). */
    public static void waitForItems(RecyclerView list, int count) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }
}
