/*
 * Tests of the teacher's Mine tab and the screens it opens. The mine helper builds the home, waits
 * for the class tab so the bottom bar is ready, selects the Mine item and returns once the profile
 * nickname is visible. amount reads the numeric value of a MoneyTextView, so checks do not depend
 * on its formatting, and rows waits until a ptRefresh list holds enough items. The helpers are
 * package-visible because TeacherWithdrawalTest reuses them. One test walks every entry point from
 * a single tab view; the other uses a teacher without real-name authentication.
 */
package com.lorverio.lib.courses.teacher;

import static org.junit.Assert.assertEquals;
import static com.lorverio.app.component.TestSupport.nextStartedActivity;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import com.lorverio.app.component.TestSupport;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.CourseHomeActivity;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.teacher.mine.WagesDetailActivity;
import com.lorverio.lib.courses.teacher.mine.WithdrawalActivity;
import com.lorverio.lib.courses.teacher.mine.WithdrawalDetailActivity;
import com.lorverio.lib.courses.user.my.agreement.StudentAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The teacher's Mine tab: profile, money, wages, withdrawals, the agreement and the withdraw button. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMineTest extends ServerTest {

    /** The home of the teacher with this phone, switched to the Mine tab once its profile shows. */
    static View mine(String phone) throws Exception {
        CourseHomeActivity home = TeacherSteps.home(phone);
        // Waiting for the class tab first means the home fragment and its bottom bar exist before
        // the Mine item is selected.
        TeacherSteps.tab(home, "TeacherClassFragment");
        ((BottomNavigationView) home.findViewById(R.id.m_bottom_bar)).setSelectedItemId(R.id.bottom_teacher_mine);
        View mine = TeacherSteps.tab(home, "TeacherMineFragment").requireView();
        // The nickname turns visible only once the profile answer has been applied, so callers can
        // read profile fields right away.
        waitFor(() -> mine.findViewById(R.id.user_nickname).getVisibility() == View.VISIBLE);
        return mine;
    }

    /**
     * Callers compare the result with ==. Values such as 1280.5 and 3680.0 are exact in binary, so
     * the comparison holds once the view has loaded.
     */
    static double amount(View screen, int id) {
        return ((MoneyTextView) screen.findViewById(id)).getAmount();
    }

    /** The rows of a PullToRefreshRecyclerView, once it holds this many. */
    static RecyclerView rows(View screen, int count) throws Exception {
        RecyclerView list = ((PullToRefreshRecyclerView) screen.findViewById(R.id.ptRefresh)).getRefreshableView();
        // The list fills asynchronously, so this returns only once at least count items are
        // present.
        TeacherSteps.waitForItems(list, count);
        return list;
    }

    @Test
    public void mineShowsTheProfileTheMoneyAndOpensWagesWithdrawalsAndTheAgreement() throws Exception {
        View mine = mine(CourseSteps.TEACHER);
        assertEquals("王老师", ((TextView) mine.findViewById(R.id.user_nickname)).getText().toString());
        ViewGroup tags = mine.findViewById(R.id.flow_user_tag);
        assertEquals(3, tags.getChildCount());
        assertEquals("五年教龄", ((TextView) tags.getChildAt(2)).getText().toString());
        // The money loads separately from the profile, so the available amount is awaited. Once it
        // shows, the withdrawn total is already set and is checked with a delta of 0.
        waitFor(() -> amount(mine, R.id.tv_has_withdrawal_money) == 1280.5);
        assertEquals(3680.0, amount(mine, R.id.tv_withdrawaled_money), 0);

        mine.findViewById(R.id.wages_detail).performClick();
        WagesDetailActivity wages = TestSupport.open(WagesDetailActivity.class);
        RecyclerView lines = rows(wages.getWindow().getDecorView(), 3);
        View line = TestSupport.row(lines, 1);
        assertEquals("¥240.00", ((TextView) line.findViewById(R.id.vh_wages)).getText().toString());
        // The tips icon opens a PopupWindow, not a dialog, so its content is read through the
        // application shadow's latest popup.
        line.findViewById(R.id.tips).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("含晚间课时补贴", ((TextView) popup.findViewById(R.id.tv_tips)).getText().toString());

        mine.findViewById(R.id.teacher_mine_tx).performClick();
        WithdrawalDetailActivity withdrawals = TestSupport.open(WithdrawalDetailActivity.class);
        View screen = withdrawals.getWindow().getDecorView();
        View record = TestSupport.row(rows(screen, 2), 0);
        // The total here, 3680.0, is the same withdrawn total the Mine tab shows.
        waitFor(() -> amount(screen, R.id.tv_total_num) == 3680.0);
        assertEquals("¥800.00", ((TextView) record.findViewById(R.id.vh_money)).getText().toString());
        assertEquals("提现成功", ((TextView) record.findViewById(R.id.vh_state)).getText().toString());

        mine.findViewById(R.id.layout_agreement_btn).performClick();
        StudentAgreementActivity agreement = TestSupport.open(StudentAgreementActivity.class);
        TextView title = agreement.findViewById(R.id.tv_tutor_agreement);
        // The agreement title is filled from a server answer, so it is awaited.
        waitFor(() -> "老师服务协议".equals(title.getText().toString()));

        // This teacher is authenticated, so the button starts WithdrawalActivity directly rather
        // than showing the dialog of the next test.
        mine.findViewById(R.id.withdrawal_btn).performClick();
        Intent withdraw = nextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), withdraw.getComponent().getClassName());
    }

    @Test
    public void withdrawAsksATeacherWithoutRealNameAuthenticationToAuthenticate() throws Exception {
        View mine = mine(TeacherSteps.UNAUTHENTICATED_TEACHER);
        mine.findViewById(R.id.withdrawal_btn).performClick();
        // No screen is started for this teacher; the button only shows a message dialog, which
        // dialogWith waits for.
        TextView message = TeacherSteps.dialogWith(R.id.tv_msg).findViewById(R.id.tv_msg);
        assertEquals("为保障资金安全，请先完成实名认证", message.getText().toString());
    }
}
