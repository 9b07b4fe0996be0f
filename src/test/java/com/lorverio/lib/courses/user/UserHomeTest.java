/*
 * Robolectric tests of the student home tab, run against the test server that ServerTest provides.
 * Each test gets the home fragment from a fresh index through StudentSteps.tab and waits with
 * waitFor for data that loads asynchronously. It then checks the adapter, the header binding, the
 * badges, the stored preferences, or the intent that a tap starts. The expected values (three
 * grade-3 lessons, two banners, a cart badge of 6 and an unread badge of 2) come from the server's
 * data for the logged-in student.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.app.component.TestSupport.row;
import static com.lorverio.lib.courses.user.StudentSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.course.ExperienceInfo;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.app.component.UserAgreementActivity;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.BadgeView;
import com.lorverio.lib.courses.teacher.message.CourseMessageActivity;
import com.lorverio.lib.courses.user.home.ExperienceAdapter;
import com.lorverio.lib.courses.user.home.UserHomeFragment;
import com.lorverio.lib.courses.user.order.UserShoppingCartActivity;
import com.lorverio.lib.utils.PreferenceUtils;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home tab of a logged-in grade-3 student. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeTest extends ServerTest {

    /**
     * Keeps the adapter's order, so comparing the result with List.of checks the order of the
     * lessons as well as their titles.
     */
    private static List<String> titles(ExperienceAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (ExperienceInfo info : adapter.getData()) {
            titles.add(info.getTitle());
        }
        return titles;
    }

    /**
     * Reads only the class name of the activity that TestSupport reports as started next. Use it
     * where the intent's extras don't matter.
     */
    private static String started() throws Exception {
        return TestSupport.nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theBannerTheGradesLessonsAndTheBadgesShow() throws Exception {
        UserHomeFragment home = tab(StudentSteps.index(), "UserHomeFragment");
        // The pull-to-refresh widget wraps the real RecyclerView, and getRefreshableView returns
        // that inner list, whose adapter is the ExperienceAdapter.
        RecyclerView list = ((PullToRefreshRecyclerView) home.requireView().findViewById(R.id.ptRefresh)).getRefreshableView();
        ExperienceAdapter adapter = (ExperienceAdapter) list.getAdapter();
        // The lessons and the banner both arrive asynchronously, so the test waits until both are
        // filled. Any assertion before this point would see empty data.
        waitFor(() -> adapter.getData().size() == 3 && home.getHeaderBinding().banner.getRealCount() == 2);
        assertEquals(List.of("三年级数学思维体验课", "三年级阅读理解体验课", "三年级英语口语体验课"), titles(adapter));
        assertEquals("三年级", home.getHeaderBinding().tvGradeName.getText().toString());
        BadgeView cart = home.requireView().findViewById(R.id.badge_shoppingcart);
        BadgeView unread = home.requireView().findViewById(R.id.badge_notice);
        // The badges become visible only once their counts have loaded, so the test waits for
        // visibility before it reads the numbers.
        waitFor(() -> cart.getVisibility() == View.VISIBLE && unread.getVisibility() == View.VISIBLE);
        assertEquals(6, cart.getNumber());
        assertEquals(2, unread.getNumber());

        // Position 2 is the third lesson. Its URL carries that lesson's id and the student's grade
        // code 3.
        row(list, 2).performClick();
        Intent web = TestSupport.nextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://courses.example/html/student/zeroExp?id=5002&gradeCode=3",
                web.getStringExtra("key_key_user_agreement_url"));
    }

    @Test
    public void aGradePickedInThePopupIsStoredAndItsLessonsLoad() throws Exception {
        UserHomeFragment home = tab(StudentSteps.index(), "UserHomeFragment");
        ExperienceAdapter adapter = (ExperienceAdapter) ((PullToRefreshRecyclerView) home.requireView()
                .findViewById(R.id.ptRefresh)).getRefreshableView().getAdapter();
        waitFor(() -> adapter.getData().size() == 3);

        home.getHeaderBinding().layoutGrade.performClick();
        // The grade popup is created lazily, so getGradePopup throws
        // UninitializedPropertyAccessException until the header tap has built it. Catching that
        // exception keeps the poll going instead of failing the test.
        waitFor(() -> {
            try {
                return home.getGradePopup().isShowing();
            } catch (UninitializedPropertyAccessException notYet) {
                return false;
            }
        });
        RecyclerView grades = home.getGradePopup().getContentView().findViewById(R.id.recyclerview);
        // The popup lists 11 grades. Row 4 is the one the assertions below expect to be 四年级, with
        // code 4.
        StudentSteps.waitForItems(grades, 11);
        row(grades, 4).findViewById(R.id.tv_grade_name).performClick();

        // Picking a grade reloads the lessons for that grade, so the list goes from 3 rows to 2.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(List.of("四年级数学思维体验课", "四年级作文入门体验课"), titles(adapter));
        assertEquals("四年级", home.getHeaderBinding().tvGradeName.getText().toString());
        // The pick is persisted under grade_selected_code and grade_selected_name. The null
        // default makes a missing value fail the comparison.
        assertEquals("4", PreferenceUtils.getPrefString(home.requireContext(), "grade_selected_code", null));
        assertEquals("四年级", PreferenceUtils.getPrefString(home.requireContext(), "grade_selected_name", null));
        // The popup closes once a grade has been picked.
        assertTrue(!home.getGradePopup().isShowing());
    }

    @Test
    public void theBellOpensTheMessagesAsAStudentAndTheCartIconTheShoppingCart() throws Exception {
        UserHomeFragment home = tab(StudentSteps.index(), "UserHomeFragment");
        home.requireView().findViewById(R.id.fl_notice).performClick();
        Intent messages = TestSupport.nextStartedActivity();
        assertEquals(CourseMessageActivity.class.getName(), messages.getComponent().getClassName());
        // A role extra of 1 is what this test expects for a student. The default of 0 makes a
        // missing extra fail.
        assertEquals(1, messages.getIntExtra("intent_key_role", 0));

        home.requireView().findViewById(R.id.fl_shoppingcart).performClick();
        assertEquals(UserShoppingCartActivity.class.getName(), started());
    }
}
