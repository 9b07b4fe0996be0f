/*
 * Tests exchanging and withdrawing invite reward lessons, starting from the invite awards screen
 * that InviteAwardTest.openInvites opens. The static helpers submit an amount through the confirm
 * dialog, pick the first course from a list dialog, and check a record screen's total and its
 * newest row. Each test runs first a case the client refuses with a toast, then a submission the
 * server accepts, then the detail screen that lists the result. The withdrawal test also plays
 * WeChat's part: it installs a package under WeChat's name and feeds the authorization response to
 * WXEntryActivity.
 */
package com.lorverio.lib.courses.user.my;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.gdbxhd.wxapi.WXEntryActivity;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.my.invite.ExchangeDetailActivity;
import com.lorverio.lib.courses.user.my.invite.ExchangeHourActivity;
import com.lorverio.lib.courses.user.my.invite.StuWithdrawalActivity;
import com.lorverio.lib.courses.user.my.invite.StuWithdrawalDetailActivity;
import com.lorverio.lib.mmpay.MMPay;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

/** Exchanging and withdrawing invite reward lessons, from the invite awards screen. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class ExchangeAndWithdrawalTest extends ServerTest {

    /** Types the amount, taps the button and confirms. */
    static void submit(View root, int input, String amount, int button) throws InterruptedException {
        ((EditText) root.findViewById(input)).setText(amount);
        // The button only opens a confirm dialog, and the request goes out once its btn_sure is
        // tapped.
        root.findViewById(button).performClick();
        MySteps.dialogWith(R.id.btn_sure).findViewById(R.id.btn_sure).performClick();
    }

    /**
     * Opens the course list dialog, taps row 0 and checks that the chosen text now shows in
     * tv_exchange_select. An exchange needs a course picked first.
     */
    static void pickFirstCourse(View root) throws InterruptedException {
        root.findViewById(R.id.tv_exchange_select).performClick();
        Dialog dialog = MySteps.dialogWith(com.lorverio.lib.dialog.R.id.dialog_list);
        ListView courses = dialog.findViewById(com.lorverio.lib.dialog.R.id.dialog_list);
        String first = courses.getAdapter().getItem(0).toString();
        // performItemClick needs a row view, so the adapter builds row 0 without a recycled view.
        courses.performItemClick(courses.getAdapter().getView(0, null, courses), 0, 0);
        assertEquals(first, ((TextView) root.findViewById(R.id.tv_exchange_select)).getText().toString());
    }

    /** A record list (exchange or withdrawal detail): its total, at least this many rows, and the newest row. */
    static void assertRecords(Activity detail, double total, int rows, String amount, String state) throws InterruptedException {
        View root = detail.getWindow().getDecorView();
        MoneyTextView sum = root.findViewById(R.id.tv_total_num);
        // Exact double equality. This works because the server returns whole amounts.
        waitFor(() -> sum.getAmount() == total);
        RecyclerView list = ((PullToRefreshBase<RecyclerView>) root.findViewById(R.id.ptRefresh)).getRefreshableView();
        // The row count alone isn't enough: position 0 also needs a bound view holder before its
        // views can be read.
        waitFor(() -> list.getAdapter().getItemCount() >= rows && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(amount, ((TextView) row.findViewById(R.id.vh_money)).getText().toString());
        assertEquals(state, ((TextView) row.findViewById(R.id.vh_state)).getText().toString());
    }

    @Test
    public void exchangeTakesHoursOffTheBalanceWithinItAndExchangeDetailListsThem() throws Exception {
        View invites = InviteAwardTest.openInvites(CourseSteps.STUDENT).getWindow().getDecorView();
        // A plain student has no withdrawal button on the 1x row.
        assertEquals(View.GONE, invites.findViewById(R.id.iv_withdrawal_1x).getVisibility());
        View root = MySteps.tapOpens(invites.findViewById(R.id.iv_exchange_2x), ExchangeHourActivity.class).getWindow().getDecorView();
        // A second exchange screen is opened from the same button before any exchange, so it keeps
        // the balance of 20 after the first screen spends from it.
        View stale = MySteps.tapOpens(invites.findViewById(R.id.iv_exchange_2x), ExchangeHourActivity.class).getWindow().getDecorView();
        MySteps.waitForText(root, R.id.has_exchanged_hour, "20");
        MySteps.waitForText(root, R.id.tv_explain_content, "奖励课时可兑换为所选体验课程的课时，兑换后计入我的课时。");
        pickFirstCourse(root);

        ((EditText) root.findViewById(R.id.edit_hour)).setText("21");
        // 21 is more than the balance of 20, so the screen refuses it with a toast before any
        // request.
        root.findViewById(R.id.btn_exchange_now).performClick();
        assertEquals("剩余可兑换课时不足", ShadowToast.getTextOfLatestToast());

        // Exchanging 15 of the 20 leaves 5 remaining and 15 exchanged.
        submit(root, R.id.edit_hour, "15", R.id.btn_exchange_now);
        MySteps.waitForText(root, R.id.has_exchanged_hour, "5");
        MySteps.waitForText(root, R.id.exchanged_hour, "15");

        // A screen still showing the old balance: the server refuses more than what is left.
        MySteps.waitForText(stale, R.id.has_exchanged_hour, "20");
        // The stale screen still shows 20 and asks for 10. The server has only 5 left, so it
        // answers with the failure toast checked below.
        pickFirstCourse(stale);
        submit(stale, R.id.edit_hour, "10", R.id.btn_exchange_now);
        waitFor(() -> "兑换失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        // The detail total is the 15 just exchanged, in one row marked as a success.
        assertRecords(MySteps.tapOpens(root.findViewById(R.id.tv_exchange_detail), ExchangeDetailActivity.class),
                15, 1, "15课时", "兑换成功");
    }

    @Test
    public void withdrawalGoesThroughWeChatAuthorizationThenWithdrawalDetailListsIt() throws Exception {
        // INVITER is authenticated, so the 1x withdrawal button opens the withdrawal screen.
        View invites = InviteAwardTest.openInvites(MySteps.INVITER).getWindow().getDecorView();
        StuWithdrawalActivity withdrawal = MySteps.tapOpens(invites.findViewById(R.id.iv_withdrawal_1x), StuWithdrawalActivity.class);
        View root = withdrawal.getWindow().getDecorView();
        MoneyTextView available = root.findViewById(R.id.tv_has_withdrawal_num);
        // The server says 5 lessons can be withdrawn and 1 has been withdrawn already.
        waitFor(() -> available.getAmount() == 5);
        assertEquals(1, ((MoneyTextView) root.findViewById(R.id.tv_withdrawaled_num)).getAmount(), 0);
        MySteps.waitForText(root, R.id.tv_withdrawal_explain, "奖励课时可按每课时 50 元提现到已授权的微信账户，1-3 个工作日到账。");

        ((EditText) root.findViewById(R.id.edit_input)).setText("6");
        // 6 is more than the 5 available, so the screen refuses it with a toast.
        root.findViewById(R.id.tv_withdrawal_now).performClick();
        assertEquals("提现课时不能超过可提现课时", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package named com.tencent.mm is registered so that the app goes on to send its
        // authorization request to WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        submit(root, R.id.edit_input, "3", R.id.tv_withdrawal_now);
        // The WeChat app's part: it gets the request, authorizes and calls the app's WeChat entry screen back.
        assertEquals("com.tencent.mm", TestSupport.nextStartedActivity().getComponent().getPackageName());
        // The callback must be registered before the response arrives, or onResp would have
        // nothing to pass the result to.
        waitFor(() -> MMPay.getPayCallback() != null);
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks a successful authorization, and code is the value passed on with the
        // withdrawal.
        resp.errCode = 0;
        resp.code = "auth-1005";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        waitFor(withdrawal::isFinishing);

        // The total is 4, the 1 withdrawn before plus the 3 just submitted. The newest of at least
        // two rows shows 3 lessons pending.
        assertRecords(MySteps.tapOpens(root.findViewById(R.id.withdrawal_detail_btn), StuWithdrawalDetailActivity.class),
                4, 2, "3课时", "提现中");
    }
}
