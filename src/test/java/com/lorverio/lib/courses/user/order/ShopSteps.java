package com.lorverio.lib.courses.user.order;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmetro.entity.course.OrderInfo;
import com.evmetro.entity.course.ShoppingCartInfo;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.app.component.MainActivity;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.UserIndexActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Function;

/** Steps the cart, pay and order tests share: the student's way in, rows, pay ways and dialogs. */
final class ShopSteps {

    static final String PAY_PASSWORD = "123456";
    private static long lastPayTap;

    private ShopSteps() {
    }

    /** Logs the student in and taps MainActivity's student button: the student index. */
    static UserIndexActivity studentIndex() throws Exception {
        CourseSteps.login(CourseSteps.STUDENT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lorverio.app.component.R.id.launch_student).performClick();
        return TestSupport.open(UserIndexActivity.class);
    }

    /** The cart, from the home tab's cart icon, once its items are loaded. */
    static UserShoppingCartActivity cartFromHome() throws Exception {
        studentIndex().findViewById(R.id.fl_shoppingcart).performClick();
        UserShoppingCartActivity cart = TestSupport.open(UserShoppingCartActivity.class);
        waitFor(() -> list(cart).getAdapter().getItemCount() > 0);
        return cart;
    }

    static RecyclerView list(Activity activity) {
        return ((PullToRefreshRecyclerView) activity.findViewById(R.id.refresh)).getRefreshableView();
    }

    static RecyclerView list(View parent) {
        return ((PullToRefreshRecyclerView) parent.findViewById(R.id.refresh)).getRefreshableView();
    }

    /** The row whose item has this key. */
    @SuppressWarnings("unchecked")
    static <T> View row(RecyclerView list, Function<T, String> key, String value) {
        List<T> data = ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (value.equals(key.apply(data.get(i)))) {
                return TestSupport.row(list, i);
            }
        }
        throw new AssertionError("no row " + value);
    }

    /** Ticks the cart item of this course. */
    static void tick(UserShoppingCartActivity cart, String title) {
        row(list(cart), (ShoppingCartInfo item) -> item.getCourseInfo().getTitle(), title)
                .findViewById(R.id.checkbox_container).performClick();
    }

    /** The pay screen for the cart items of these courses, with its pay ways loaded. */
    static UserOrderPayActivity payScreenFor(String... titles) throws Exception {
        UserShoppingCartActivity cart = cartFromHome();
        for (String title : titles) {
            tick(cart, title);
        }
        cart.findViewById(R.id.btn_gotopay).performClick();
        UserOrderPayActivity pay = TestSupport.open(UserOrderPayActivity.class);
        RecyclerView ways = payWays(pay);
        waitFor(() -> ways.getAdapter().getItemCount() > 0);
        return pay;
    }

    /** Chooses the pay way by name, ticks the agreement and taps pay. */
    static void payWith(UserOrderPayActivity pay, String way) throws Exception {
        row(payWays(pay), (com.evmetro.entity.course.PayTypeInfo type) -> type.getName(), way).performClick();
        pay.findViewById(R.id.pay_checkbox).performClick();
        tapPay(pay);
    }

    /** Taps pay; the button lets one tap a second through. */
    static void tapPay(UserOrderPayActivity pay) throws Exception {
        long wait = lastPayTap + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        pay.findViewById(R.id.btn_pay).performClick();
        lastPayTap = System.currentTimeMillis();
    }

    /** Enters the pay password in the password prompt that shows next. */
    static void enterPayPassword(String password) throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText(password);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog once it is showing this view. */
    static Dialog dialogWith(int viewId) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the dialog with the standard positive button. */
    static void confirm() throws Exception {
        dialogWith(com.lorverio.lib.dialog.R.id.dialog_button_positive)
                .findViewById(com.lorverio.lib.dialog.R.id.dialog_button_positive).performClick();
    }

    /** In the SMS dialog: asks for a code, then enters the given one (null: the code sent). */
    static void passSmsCheck(server.ReplacementServer server, String code) throws Exception {
        Dialog sms = dialogWith(com.lorverio.lib.dialog.R.id.et_input_verify_code);
        String before = server.lastCode(CourseSteps.STUDENT);
        sms.findViewById(com.lorverio.lib.dialog.R.id.dialog_confirm_negative).performClick();
        waitFor(() -> server.lastCode(CourseSteps.STUDENT) != null && !server.lastCode(CourseSteps.STUDENT).equals(before));
        ((EditText) sms.findViewById(com.lorverio.lib.dialog.R.id.et_input_verify_code))
                .setText(code == null ? server.lastCode(CourseSteps.STUDENT) : code);
        sms.findViewById(com.lorverio.lib.dialog.R.id.dialog_confirm_positive).performClick();
    }

    /** The order list, from the My tab's orders entry, with the student's orders loaded. */
    static ActivityController<UserOrderListActivity> orderListFromMy() throws Exception {
        UserIndexActivity index = studentIndex();
        index.findViewById(R.id.navigation_my).performClick();
        waitFor(() -> index.findViewById(R.id.iv_order) != null);
        index.findViewById(R.id.iv_order).performClick();
        Intent intent = TestSupport.nextStartedActivity();
        assertEquals(UserOrderListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UserOrderListActivity.class, intent).setup().visible();
    }

    /** The order's row, laid out. */
    static View orderRow(RecyclerView orders, String title) {
        return row(orders, (OrderInfo order) -> order.getTitle(), title);
    }

    /** The detail screen once its order is shown. */
    static UserOrderDetailActivity openDetail() throws Exception {
        UserOrderDetailActivity detail = TestSupport.open(UserOrderDetailActivity.class);
        waitFor(() -> !text(detail, R.id.tv_order_no).isEmpty() && balanceLoaded(detail));
        return detail;
    }

    /** Whether the screen holds the balance it asked for (its recharge check reads 0 until then). */
    static boolean balanceLoaded(Object screen) {
        try {
            Field balance = screen.getClass().getDeclaredField("balance");
            balance.setAccessible(true);
            return balance.getDouble(screen) > 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Confirms the courses' own confirm dialog. */
    static void sure() throws Exception {
        dialogWith(R.id.btn_sure).findViewById(R.id.btn_sure).performClick();
    }

    /** The order list's tab (0 all, 1 waiting, 2 complete, 3 cancelled), shown and loaded. */
    static RecyclerView orders(UserOrderListActivity list, int tab) throws Exception {
        ((ViewPager2) list.findViewById(R.id.pager)).setCurrentItem(tab, false);
        String status = new String[] {"all", "waitPay", "complete", "cancel"}[tab];
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserOrderFragment && status.equals(f.requireArguments().getString("status")) && f.getView() != null) {
                    rows[0] = list(f.requireView());
                    return rows[0].getAdapter().getItemCount() > 0 && balanceLoaded(f);
                }
            }
            return false;
        });
        return rows[0];
    }

    @SuppressWarnings("unchecked")
    static List<OrderInfo> data(RecyclerView orders) {
        return ((BaseQuickAdapter<OrderInfo, ?>) orders.getAdapter()).getData();
    }

    /** The newest order of this course in the list. */
    static OrderInfo order(RecyclerView orders, String title) {
        for (OrderInfo order : data(orders)) {
            if (order.getTitle().equals(title)) {
                return order;
            }
        }
        throw new AssertionError("no order of " + title);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static RecyclerView payWays(UserOrderPayActivity pay) {
        return ((PaywayLayout) pay.findViewById(R.id.payway_layout)).mBind.recyclerView;
    }
}
