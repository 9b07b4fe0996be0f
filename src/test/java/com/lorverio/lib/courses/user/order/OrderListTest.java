/*
 * Checks the student's order list: tab filtering and paging, deleting from a row, paying from a
 * row, and the contact button. Each test reaches the list through ShopSteps.orderListFromMy and
 * picks a tab with ShopSteps.orders. That method switches the pager and waits until the tab's
 * fragment has rows and its balance loaded. Row actions click a row's left or right button and
 * then answer the dialog that follows. The outcome is read from the adapter data, the next started
 * intent or the server balance.
 */
package com.lorverio.lib.courses.user.order;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.order.ShopSteps.data;
import static com.lorverio.lib.courses.user.order.ShopSteps.orderRow;
import static com.lorverio.lib.courses.user.order.ShopSteps.orders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.course.OrderInfo;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The student's order list: its tabs, paging, and each row's actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends ServerTest {

    /**
     * Fakes a finger drag: one down at fromY, four moves 10 ms apart that each cover a quarter of
     * the way, and an up at 50 ms, all at x 100. For example, 1500 to 300 passes through 1200,
     * 900, 600 and 300.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void theTabsFilterByStatusAndPullingUpLoadsThe2ndPage() throws Exception {
        UserOrderListActivity list = ShopSteps.orderListFromMy().get();
        // Indexed by tab: waiting rows must have status 1, complete rows 20 and cancelled rows 30.
        // The all tab (0) has no single status, hence null, and the loop stops at 1 so that tab is
        // never checked.
        String[] statuses = {null, "1", "20", "30"};
        for (int tab = 3; tab >= 1; tab--) {
            for (OrderInfo order : data(orders(list, tab))) {
                assertEquals(statuses[tab], order.getStatus());
            }
        }
        RecyclerView all = orders(list, 0);
        // The first page holds 20 orders, so a count above 20 after the drag means a second page
        // arrived.
        assertEquals(20, all.getAdapter().getItemCount());
        // laid out tall enough to show every row, so the list is at its end
        PullToRefreshRecyclerView refresh = (PullToRefreshRecyclerView) all.getParent();
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 20000);
        // Dragging from 1500 up to 300 pulls 1200 px upward from the list's end, which is the
        // gesture that loads the next page.
        drag(refresh, 1500, 300);
        waitFor(() -> all.getAdapter().getItemCount() > 20);
    }

    @Test
    public void deleteRemovesACompletedOrderAndARowOpensItsDetail() throws Exception {
        UserOrderListActivity list = ShopSteps.orderListFromMy().get();
        RecyclerView complete = orders(list, 2);
        OrderInfo first = data(complete).get(0);
        // The left button of a completed row deletes it, once the dialog that sure() answers is
        // confirmed.
        TestSupport.row(complete, 0).findViewById(R.id.item_order_left_button).performClick();
        ShopSteps.sure();
        // contains compares against the OrderInfo object taken before the delete, so the wait ends
        // when that item leaves the data.
        waitFor(() -> !data(complete).contains(first));
        list.onBackPressed();

        // A newly opened list loads again from the server, so the id check shows the delete
        // reached the server and not just the adapter.
        UserOrderListActivity again = ShopSteps.orderListFromMy().get();
        RecyclerView completeAgain = orders(again, 2);
        for (OrderInfo order : data(completeAgain)) {
            assertFalse(order.getId().equals(first.getId()));
        }
        String id = data(completeAgain).get(0).getId();
        TestSupport.row(completeAgain, 0).performClick();
        // A row click starts the detail with the order id in the "data" extra.
        assertEquals(id, TestSupport.nextStartedActivity().getStringExtra("data"));
    }

    @Test
    public void payingOnAWaitingBalanceOrderTakesThePasswordThenOpensTheDetail() throws Exception {
        double before = server.user(1001).balance;
        UserOrderListActivity list = ShopSteps.orderListFromMy().get();
        RecyclerView waiting = orders(list, 1);
        // The id is kept to check that the detail opened after paying is for this order.
        String id = ShopSteps.order(waiting, "历史故事会").getId();
        orderRow(waiting, "历史故事会").findViewById(R.id.item_order_right_button).performClick();
        // This balance order goes straight to the password prompt with no SMS step. Its 120 is the
        // amount checked against the balance below.
        ShopSteps.enterPayPassword(ShopSteps.PAY_PASSWORD);
        Intent detail = TestSupport.nextStartedActivity();
        assertEquals(id, detail.getStringExtra("data"));
        assertEquals(before - 120, server.user(1001).balance, 0.001);
    }

    @Test
    public void contactAsksForThePhonePermissionAndDialsTheConfiguredNumber() throws Exception {
        UserOrderListActivity list = ShopSteps.orderListFromMy().get();
        TestSupport.row(orders(list, 2), 0).findViewById(R.id.item_order_right_button).performClick();
        // The first permission the list asks for on the contact tap must be the phone call one.
        assertEquals(Manifest.permission.CALL_PHONE, TestSupport.allowPermissions(list)[0]);

        // A confirm dialog comes before dialing. The call intent then uses ACTION_CALL with the
        // configured tel number.
        ShopSteps.confirm();
        Intent call = TestSupport.nextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }
}
