/*
 * Exercises the pay screen reached from the cart through ShopSteps.payScreenFor, which ticks the
 * named items and waits for the pay ways to load. The tests cover the screen's refusals, its
 * agreement link and a screen rebuilt by recreate. They also cover each pay path: a free order,
 * balance pay with a wrong then a right password, balance pay that first needs an SMS code, and a
 * bank channel that answers unpaid. Success is judged by the paid toast, the order's status in a
 * newly opened order list, and the change in user 1001's balance.
 */
package com.lorverio.lib.courses.user.order;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.order.ShopSteps.PAY_PASSWORD;
import static com.lorverio.lib.courses.user.order.ShopSteps.order;
import static com.lorverio.lib.courses.user.order.ShopSteps.orders;
import static com.lorverio.lib.courses.user.order.ShopSteps.payScreenFor;
import static com.lorverio.lib.courses.user.order.ShopSteps.payWays;
import static com.lorverio.lib.courses.user.order.ShopSteps.payWith;
import static com.lorverio.lib.courses.user.order.ShopSteps.tapPay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.lorverio.app.component.TestSupport;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.my.agreement.StudentAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/** The pay screen, opened from the cart with the chosen items: its refusals and each way of paying. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest extends ServerTest {

    /**
     * Waits for the paid toast, then opens a new order list and reads the status from the all tab.
     * order() returns the first order in the list with that title.
     */
    private static void assertPaidAndListed(String title, String status) throws Exception {
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        UserOrderListActivity list = TestSupport.open(UserOrderListActivity.class);
        assertEquals(status, order(orders(list, 0), title).getStatus());
    }

    private static void tapOn(TextView text, int offset) {
        // Finds the x of the character at offset from the text's layout, plus 1 px to land inside
        // it. A y of 1 keeps the tap on the first line.
        float x = text.getLayout().getPrimaryHorizontal(offset) + 1;
        long time = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 1, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 1, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScreenShowsTheItemsPriceWaysAndBalanceRefusesWithoutWayOrAgreementAndOpensTheAgreementFromItsLink() throws Exception {
        UserOrderPayActivity pay = payScreenFor("生物观察课");
        // One chosen item gives one row in the goods container, priced at 159.
        assertEquals(1, ((LinearLayout) pay.findViewById(R.id.container_goods)).getChildCount());
        assertEquals(159.0, ((MoneyTextView) pay.findViewById(R.id.tv_pay_price)).getAmount(), 0.001);
        assertEquals(3, payWays(pay).getAdapter().getItemCount());
        // The balance is written without trailing zeros (for example 1000.0 becomes "1000") to
        // match the text in the first pay way row.
        String balance = java.math.BigDecimal.valueOf(server.user(1001).balance).stripTrailingZeros().toPlainString();
        waitFor(() -> ShopSteps.text(TestSupport.row(payWays(pay), 0), R.id.tv_balance).equals("可用余额：¥" + balance));

        // With no way chosen and the agreement unticked, the first refusal is about the pay way.
        // After choosing way 0, the next refusal is about the agreement. tapPay keeps taps 1100 ms
        // apart so the second tap is not swallowed.
        tapPay(pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        TestSupport.row(payWays(pay), 0).performClick();
        tapPay(pay);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());

        // The agreement opens from a tap inside 《…》 only (text measured by the native graphics).
        TextView tips = pay.findViewById(R.id.tv_pay_tips);
        // Waits until the text is set and laid out, because tapOn needs the layout to place
        // characters.
        waitFor(() -> tips.getText().toString().equals("我已阅读并同意《学员服务协议》") && tips.getWidth() > 0);
        // Offset 2 lies before the 《 at offset 7, so nothing starts. Offset 10 lies inside the
        // bracketed title and opens the agreement.
        tapOn(tips, 2);
        assertNull(shadowOf(pay).peekNextStartedActivity());
        tapOn(tips, 10);
        assertEquals(StudentAgreementActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecreatedScreenTakesTheBalanceWithoutAnError() throws Exception {
        // An error thrown by the balance's handlers reaches RxJava's global handler, which on a
        // device kills the app.
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // Collects undelivered errors instead of letting them crash, so the test can assert there
        // were none. The finally block resets the handler for later tests.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        try {
            // setup then recreate rebuilds the activity from the same intent, so the balance must
            // be delivered to the new instance.
            UserOrderPayActivity pay = Robolectric.buildActivity(UserOrderPayActivity.class,
                    payScreenFor("生物观察课").getIntent()).setup().recreate().get();
            waitFor(() -> payWays(pay).getAdapter().getItemCount() > 0
                    && ShopSteps.text(TestSupport.row(payWays(pay), 0), R.id.tv_balance).startsWith("可用余额"));
        } finally {
            RxJavaPlugins.reset();
        }
        // Any error thrown by the recreated screen's balance handlers would appear in this list.
        assertEquals(List.of(), undelivered);
    }

    @Test
    public void aFreeOrderCompletesAtOnceAndTheOrderListOpens() throws Exception {
        // The free course still needs a pay way to be chosen. It completes at once and ends with
        // status 20, the complete tab's status.
        payWith(payScreenFor("英语自然拼读体验课"), "建行支付");
        assertPaidAndListed("英语自然拼读体验课", "20");
    }

    @Test
    public void balancePayRetriesAWrongPasswordThenTakesTheMoneyAndCompletes() throws Exception {
        double before = server.user(1001).balance;
        payWith(payScreenFor("数学计算小能手"), "余额支付");
        // A wrong password brings a dialog answered by confirm(), after which the password prompt
        // shows again for the right one.
        ShopSteps.enterPayPassword("654321");
        ShopSteps.confirm();
        ShopSteps.enterPayPassword(PAY_PASSWORD);
        assertPaidAndListed("数学计算小能手", "20");
        // 199 is this course's price, and it must be taken only once despite the retry.
        assertEquals(before - 199, server.user(1001).balance, 0.001);
    }

    @Test
    public void balancePayOf5000OrMorePassesTheSmsCheckFirst() throws Exception {
        double before = server.user(1001).balance;
        UserOrderPayActivity pay = payScreenFor("三年级数学思维提升班");
        payWith(pay, "余额支付");
        // The wrong code 000000 gets the wrong-code toast. Pay must then be tapped again, which
        // brings a new SMS check.
        ShopSteps.passSmsCheck(server, "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // tapPay waits until 1100 ms have passed since the previous tap, so this tap is not
        // ignored.
        tapPay(pay);
        ShopSteps.passSmsCheck(server, null);
        ShopSteps.enterPayPassword(PAY_PASSWORD);
        assertPaidAndListed("三年级数学思维提升班", "20");
        // 5800 is the course's price, above the 5000 that requires the SMS check.
        assertEquals(before - 5800, server.user(1001).balance, 0.001);
    }

    @Test
    public void aBankChannelLeavesTheOrderWaitingWhenTheBankAnswersUnpaid() throws Exception {
        payWith(payScreenFor("三年级语文阅读写作班"), "建行支付");
        UserOrderListActivity list = TestSupport.open(UserOrderListActivity.class);
        // Status 1 is the waiting tab's status, so the bank's unpaid answer leaves the order
        // waiting.
        assertEquals("1", order(orders(list, 1), "三年级语文阅读写作班").getStatus());
    }
}
