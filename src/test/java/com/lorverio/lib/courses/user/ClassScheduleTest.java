/*
 * Checks the schedule that opens from the calendar button of the classes tab. lessonDaysIn works
 * out which days of a month should carry a mark: today, for the two live lessons, plus the seeded
 * lesson offsets, taken in Asia/Shanghai. marked compares these days with a calendar page's
 * indicator days. tapDay turns a date into a touch point on its month's page. The test waits for
 * the marks of both months and for today's lessons before it taps a day, then checks that day's
 * lesson list and the detail it opens.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.app.component.TestSupport.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evmetro.entity.course.LessonInfo;
import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.calendar.CalendarView;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.classes.schedule.ClassScheduleActivity;
import com.lorverio.lib.courses.user.classes.schedule.ClassScheduleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** The schedule from the classes tab's calendar: lesson days of this month and next, and a day's lessons. */
@RunWith(RobolectricTestRunner.class)
public class ClassScheduleTest extends ServerTest {

    /** The seeded student's lessons other than the two live ones, in days from today. */
    private static final int[] LESSON_DAYS = {-14, -10, -7, -3, 2, 5, 9, 12, 16, 19, -2, -5, 3, -6, 6, 4, -8, 7, 8, -4, 10, -9, 11};

    /**
     * Example: if today is 15 March, offset -14 gives 1 March, 16 gives 31 March and 19 gives 3
     * April. So 3 goes into April's set and not into March's.
     */
    private static Set<Integer> lessonDaysIn(YearMonth month) {
        ZoneId china = ZoneId.of("Asia/Shanghai");
        List<LocalDate> dates = new ArrayList<>();
        dates.add(LocalDate.now(china));
        for (int day : LESSON_DAYS) {
            dates.add(LocalDate.now(china).plusDays(day));
        }
        // A TreeSet drops duplicate days and needs no order from the list, so equals compares the
        // days alone.
        Set<Integer> days = new TreeSet<>();
        for (LocalDate date : dates) {
            if (YearMonth.from(date).equals(month)) {
                days.add(date.getDayOfMonth());
            }
        }
        return days;
    }

    /** The calendar page of this month offset, or null before the pager has made it. */
    private static CalendarView page(ClassScheduleActivity schedule, int offset) {
        // The pager holds only the pages it has created as children, so a month can be missing
        // until the pager builds it.
        ViewPager pager = schedule.findViewById(R.id.cg_dates);
        for (int i = 0; i < pager.getChildCount(); i++) {
            CalendarView page = (CalendarView) pager.getChildAt(i);
            // Offset 0 is the current month and 1 is the next one.
            if (page.getMonthData().getOffset() == offset) {
                return page;
            }
        }
        return null;
    }

    private static boolean marked(ClassScheduleActivity schedule, int offset) {
        CalendarView page = page(schedule, offset);
        // The null check runs first, so waitFor can poll this before the next month's page exists.
        return page != null && page.getMonthData().getIndicatorDays().equals(lessonDaysIn(YearMonth.now().plusMonths(offset)));
    }

    /** Taps the date's cell on the calendar page of its month (weeks start on Monday, six rows of 44dp). */
    private static void tapDay(ClassScheduleActivity schedule, LocalDate date) throws InterruptedException {
        // Any date that is not in the current month is taken to be on next month's page.
        int offset = YearMonth.from(date).equals(YearMonth.now()) ? 0 : 1;
        if (offset == 1) {
            // The right arrow pages to next month, which makes the pager create and lay out that
            // page.
            schedule.findViewById(R.id.cg_nav_right).performClick();
        }
        // A width above zero shows the page has been laid out, and the column math below needs
        // that width.
        waitFor(() -> page(schedule, offset) != null && page(schedule, offset).getWidth() > 0);
        CalendarView page = page(schedule, offset);
        // Cell index is the leading blanks (Monday is 1, so value minus 1) plus the day minus 1.
        // Example: a month that starts on a Wednesday, day 10, gives 2 + 9 = 11.
        int cell = date.withDayOfMonth(1).getDayOfWeek().getValue() - 1 + date.getDayOfMonth() - 1;
        // Cell 11 is in column 4, so x is the middle of that column at 4.5 column widths. The
        // width is divided by 7 in integers before the multiply.
        float x = (cell % 7 + 0.5f) * (page.getWidth() / 7);
        // Cell 11 is in row 1, so y is 1.5 rows of 44 dp, turned into pixels by the display
        // density.
        float y = (cell / 7 + 0.5f) * 44 * page.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 10 ms apart count as a tap on that cell.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<String> lessonNames(ClassScheduleAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (LessonInfo lesson : adapter.getData()) {
            names.add(lesson.getName());
        }
        return names;
    }

    @Test
    public void lessonDaysAreMarkedAndAPickedDayListsItsLessons() throws Exception {
        StudentSteps.classesTab().requireView().findViewById(com.lorverio.lib.toolbar.R.id.ibt_toolbar_right).performClick();
        ClassScheduleActivity schedule = TestSupport.open(ClassScheduleActivity.class);
        ClassScheduleAdapter adapter = (ClassScheduleAdapter) schedule.mBinding.rvClasses.getAdapter();
        // Both months must carry their marks before anything is tapped.
        waitFor(() -> marked(schedule, 0) && marked(schedule, 1));
        // Today's lessons (asked for once this month's marks came) show before another day is
        // picked, so their answer can't land after the picked day's.
        waitFor(() -> !adapter.getData().isEmpty());

        // Offset 2 in LESSON_DAYS is the only lesson two days from today, so exactly one named
        // lesson is expected.
        tapDay(schedule, LocalDate.now().plusDays(2));
        waitFor(() -> lessonNames(adapter).equals(List.of("第6讲 分数初步")));
        assertEquals(View.VISIBLE, schedule.mBinding.rvClasses.getVisibility());

        row(schedule.mBinding.rvClasses, 0).performClick();
        Intent detail = TestSupport.nextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The lesson row opens its course's detail, course "1", as a string extra.
        assertEquals("1", detail.getStringExtra("courseId"));
    }
}
