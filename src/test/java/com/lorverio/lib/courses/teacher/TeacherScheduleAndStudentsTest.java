/*
 * Tests of the "my lessons" schedule and the "my students" list, each opened from a freshly built
 * class tab. Lesson days are kept as offsets from today, so the expected calendar marks are
 * computed at run time for the current month (offset 0) and the next (offset 1). Each set is
 * compared with the indicator days of the ViewPager page reporting that month offset. tapDay
 * converts a date into touch coordinates from the page's grid, so a day is picked through the
 * calendar's own touch handling. Both tests end by checking that a lesson row starts the class
 * detail with the expected course id.
 */
package com.lorverio.lib.courses.teacher;

import static org.junit.Assert.assertEquals;
import static com.lorverio.app.component.TestSupport.nextStartedActivity;
import static com.lorverio.app.component.TestSupport.waitFor;

import com.lorverio.app.component.TestSupport;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.calendar.CalendarView;
import com.lorverio.lib.courses.teacher.classes.detail.TeacherClassDetailActivity;
import com.lorverio.lib.courses.teacher.classes.schedule.TeacherClassScheduleActivity;
import com.lorverio.lib.courses.teacher.classes.schedule.TeacherClassScheduleAdapter;
import com.lorverio.lib.courses.teacher.classes.students.MyStudentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Set;
import java.util.TreeSet;

/** "My lessons" (the schedule) and "my students", opened from the teacher's class tab. */
@RunWith(RobolectricTestRunner.class)
public class TeacherScheduleAndStudentsTest extends ServerTest {

    /** Days from today of teacher 2001's lessons in the seed (courses 1, 4, 5, 7, 9 and 12). */
    private static final int[] LESSON_DAYS = {-14, -10, -7, -3, 0, 2, 5, 9, 12, 16, 19, 3, -6, 6, -8, 8, -9, 11};

    /** Taps this shortcut of the class tab and shows the screen it opens. */
    private static <T extends android.app.Activity> T openFromClassTab(int shortcut, Class<T> type) throws Exception {
        // Each call logs in and builds a new home, so the two tests share no screens.
        View tab = TeacherSteps.tab(TeacherSteps.home(CourseSteps.TEACHER), "TeacherClassFragment").requireView();
        tab.findViewById(shortcut).performClick();
        return TestSupport.open(type);
    }

    /** Taps the day on the calendar page of its month, where the user's finger would. */
    private static void tapDay(CalendarView page, LocalDate day) throws InterruptedException {
        // Before layout the width is 0, which would put every column at the left padding.
        waitFor(() -> page.getWidth() > 0);
        // Cells run from Monday. The weekday of the 1st gives the leading blanks (Monday is 1, so
        // 0 blanks), and day - 1 is added. Example: a month starting on Wednesday (3) has 2
        // blanks, so day 10 is cell 2 + 9 = 11, which is column 4 of row 1.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + day.getDayOfMonth() - 1;
        // 47 dp per row is the row height this test assumes for the calendar grid, converted to
        // pixels with the display density.
        float rowHeight = 47 * page.getResources().getDisplayMetrics().density;
        // The column width uses integer division, and + 0.5 aims at the cell's centre. Example:
        // width 700, no padding, column 4 gives 100 * 4.5 = 450.
        float x = page.getPaddingLeft() + (page.getWidth() / 7) * (cell % 7 + 0.5f);
        float y = page.getPaddingTop() + rowHeight * (cell / 7 + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a single tap.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void theScheduleMarksLessonDaysAndListsAPickedDaysLessons() throws Exception {
        TeacherClassScheduleActivity schedule = openFromClassTab(R.id.my_lessons_placeholder, TeacherClassScheduleActivity.class);
        // A fixed UTC+8 offset keeps "today" independent of the machine's time zone.
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8));
        ViewPager months = schedule.findViewById(R.id.cg_dates);
        CalendarView[] pages = new CalendarView[2];
        for (int offset = 0; offset < 2; offset++) {
            Set<Integer> expected = new TreeSet<>();
            for (int days : LESSON_DAYS) {
                LocalDate day = today.plusDays(days);
                // The months between the two first-of-month dates are 0 for this month, 1 for the
                // next and negative for earlier ones, so earlier lessons are never expected.
                // Example: today Jan 30 plus 2 days is Feb 1, which gives 1.
                if (ChronoUnit.MONTHS.between(today.withDayOfMonth(1), day.withDayOfMonth(1)) == offset) {
                    expected.add(day.getDayOfMonth());
                }
            }
            // The pager may hold pages for other months in any order, so each page is chosen by
            // the offset it reports, not by its position.
            for (int i = 0; i < months.getChildCount(); i++) {
                CalendarView page = (CalendarView) months.getChildAt(i);
                if (page.getMonthData().getOffset() == offset) {
                    pages[offset] = page;
                }
            }
            CalendarView page = pages[offset];
            // Marks load asynchronously per month, so the exact set of days is awaited.
            waitFor(() -> page.getMonthData().getIndicatorDays().equals(expected));
        }

        // Today's lessons (asked for once this month's marks came) show before another day is
        // picked, so their answer can't land after the picked day's.
        RecyclerView lessons = schedule.findViewById(R.id.rv_classes);
        waitFor(() -> lessons.getAdapter().getItemCount() > 0);
        LocalDate picked = today.plusDays(2);
        // The picked day can fall in next month, so its page is chosen by the same month
        // difference, which is 0 or 1 for a day two days ahead.
        tapDay(pages[(int) ChronoUnit.MONTHS.between(today.withDayOfMonth(1), picked.withDayOfMonth(1))], picked);
        // The list already shows today's lessons, so the wait also requires the first name to
        // change to the picked day's lesson.
        waitFor(() -> lessons.getVisibility() == View.VISIBLE && lessons.getAdapter().getItemCount() > 0
                && "第6讲 分数初步".equals(((TeacherClassScheduleAdapter) lessons.getAdapter()).getData().get(0).getName()));
        assertEquals(1, ((TeacherClassScheduleAdapter) lessons.getAdapter()).getData().size());

        // The picked day's only lesson belongs to course 1.
        TestSupport.row(lessons, 0).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(TeacherClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("courseId"));
    }

    @Test
    public void myStudentsListsEachStudentWithTheCountAndTheirCoursesOpenTheClassDetail() throws Exception {
        MyStudentsActivity students = openFromClassTab(R.id.my_students_placeholder, MyStudentsActivity.class);
        RecyclerView list = ((PullToRefreshRecyclerView) students.findViewById(R.id.refresh)).getRefreshableView();
        // The seed gives this teacher 2 students, which the toolbar count must match.
        TeacherSteps.waitForItems(list, 2);
        TextView title = students.findViewById(R.id.tv_toolbar_title);
        assertEquals("我的学生(2)", title.getText().toString());
        View xiaoming = TestSupport.row(list, 0);
        assertEquals("小明", ((TextView) xiaoming.findViewById(R.id.name)).getText().toString());
        assertEquals("三年级", ((TextView) xiaoming.findViewById(R.id.role)).getText().toString());

        // Each student row nests its own course list; the second course here opens course 4.
        RecyclerView courses = xiaoming.findViewById(R.id.rv_courses);
        assertEquals(6, courses.getAdapter().getItemCount());
        TestSupport.row(courses, 1).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(TeacherClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("courseId"));
    }
}
