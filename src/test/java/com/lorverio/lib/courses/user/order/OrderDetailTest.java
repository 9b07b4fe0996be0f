/*
 * Drives the order detail screen against the test server: each test opens the order list through
 * ShopSteps.orderListFromMy, taps a row, and waits in ShopSteps.openDetail until the order number
 * and balance are loaded. It then presses one of the detail's two footer buttons and checks the
 * result. What a button does depends on the order's state, so the checks read the labels the
 * buttons show next, the list after going back, or the server balance. The list is kept as an
 * ActivityController so it can be paused while the detail is on top and resumed afterwards.
 */
package com.lorverio.lib.courses.user.order;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.order.ShopSteps.data;
import static com.lorverio.lib.courses.user.order.ShopSteps.orderRow;
import static com.lorverio.lib.courses.user.order.ShopSteps.orders;
import static com.lorverio.lib.courses.user.order.ShopSteps.text;
import static org.junit.Assert.assertEquals;

import com.lorverio.app.component.TestSupport;
import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.course.OrderInfo;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/** The order detail, opened from a row of the order list. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends ServerTest {

    @Test
    public void cancellingAWaitingOrderShowsItCancelledInTheListOnGoingBack() throws Exception {
        ActivityController<UserOrderListActivity> list = ShopSteps.orderListFromMy();
        RecyclerView waiting = orders(list.get(), 1);
        // The id is read before leaving, so the later wait can tell when this exact order has left
        // the waiting tab's data.
        String id = ShopSteps.order(waiting, "地理探索营").getId();
        orderRow(waiting, "地理探索营").performClick();
        // Pausing and stopping the list mimics it going into the background while the detail is on
        // top. Restarting and resuming it later runs whatever it does on return.
        list.pause().stop();
        UserOrderDetailActivity detail = ShopSteps.openDetail();
        detail.findViewById(R.id.item_order_left_button).performClick();
        ShopSteps.sure();
        // The right button taking the delete-order label is the sign that the cancel went through.
        waitFor(() -> "删除订单".equals(text(detail, R.id.item_order_right_button)));

        detail.finish();
        list.restart().resume();
        // Passes once the waiting tab no longer holds the cancelled id. The waiting RecyclerView
        // was taken before the pause, so this reads the same adapter after its data changes in
        // place.
        waitFor(() -> {
            for (OrderInfo order : data(waiting)) {
                if (order.getId().equals(id)) {
                    return false;
                }
            }
            return true;
        });
        // Status 30 is what the cancelled tab (index 3) holds, as the list tests check.
        assertEquals("30", ShopSteps.order(orders(list.get(), 3), "地理探索营").getStatus());
    }

    @Test
    public void payingAWaitingOrderOf5000OrMorePassesTheSmsCheckOnce() throws Exception {
        // The balance is read first so the charge can be checked as a difference. The order costs
        // 6000, which is at or above the 5000 that brings the SMS check.
        double before = server.user(1001).balance;
        ActivityController<UserOrderListActivity> list = ShopSteps.orderListFromMy();
        orderRow(orders(list.get(), 1), "道德与法治").performClick();
        UserOrderDetailActivity detail = ShopSteps.openDetail();
        detail.findViewById(R.id.item_order_right_button).performClick();
        // Null makes passSmsCheck enter the code the server last sent, so the check passes on the
        // first try.
        ShopSteps.passSmsCheck(server, null);
        ShopSteps.enterPayPassword(ShopSteps.PAY_PASSWORD);
        // The left button now showing the delete label marks the order as paid.
        waitFor(() -> "删除订单".equals(text(detail, R.id.item_order_left_button)));
        assertEquals(before - 6000, server.user(1001).balance, 0.001);
    }

    @Test
    public void aCompletedOrderIsDeletedAndTheDetailCloses() throws Exception {
        ActivityController<UserOrderListActivity> list = ShopSteps.orderListFromMy();
        // Opens row 0 of the complete tab. For this completed order, the left button deletes it.
        TestSupport.row(orders(list.get(), 2), 0).performClick();
        UserOrderDetailActivity detail = ShopSteps.openDetail();
        detail.findViewById(R.id.item_order_left_button).performClick();
        ShopSteps.confirm();
        // Deleting closes the detail, so the wait ends once the activity is finishing; only then
        // is the toast read.
        waitFor(detail::isFinishing);
        assertEquals("删除成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
