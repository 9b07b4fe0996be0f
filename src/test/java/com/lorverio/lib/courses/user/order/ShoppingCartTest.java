/*
 * Covers the student's cart screen: the total of ticked items, deleting in edit mode, going to pay
 * with what is left, a row rebound with an item that has no price, and the My tab's way into the
 * cart. Items are found by course title through ShopSteps.tick, which clicks the row's checkbox
 * container. Each tick toggles, so ticking a title twice unticks it.
 */
package com.lorverio.lib.courses.user.order;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.order.ShopSteps.list;
import static com.lorverio.lib.courses.user.order.ShopSteps.text;
import static com.lorverio.lib.courses.user.order.ShopSteps.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorverio.app.component.TestSupport;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.course.ShoppingCartInfo;
import com.evmetro.lib.view.MoneyTextView;
import com.google.gson.Gson;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.UserIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The student's cart: its items, the total of the ticked ones, deleting, and going to pay. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest extends ServerTest {

    @Test
    public void theCartTotalsTheTickedItemsDeletesChosenOnesAndSendsTheRestToPay() throws Exception {
        UserShoppingCartActivity cart = ShopSteps.cartFromHome();
        // The cart starts with six items.
        assertEquals(6, list(cart).getAdapter().getItemCount());

        cart.findViewById(R.id.btn_gotopay).performClick();
        // Going to pay with nothing ticked is refused with a toast asking to choose items.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        tick(cart, "趣味化学启蒙");
        tick(cart, "生物观察课");
        // For two ticked titles, the sum is 258.8 and the button counts 3.
        assertEquals("¥258.8", text(cart, R.id.shopping_cart_sum));
        assertEquals("去结算(3)", text(cart, R.id.btn_gotopay));
        tick(cart, "生物观察课");
        // Unticking the second course leaves 99.8, so it made up 159, the same price the pay test
        // shows for it.
        assertEquals("¥99.8", text(cart, R.id.shopping_cart_sum));

        // The toolbar's right button switches to edit mode, where a tick chooses rows to delete.
        // Tapping it again after the delete switches back.
        cart.findViewById(R.id.tv_toolbar_right).performClick();
        tick(cart, "生物观察课");
        cart.findViewById(R.id.btn_delete).performClick();
        ShopSteps.confirm();
        // The delete is done once the adapter drops from 6 to 5 items.
        waitFor(() -> list(cart).getAdapter().getItemCount() == 5);
        cart.findViewById(R.id.tv_toolbar_right).performClick();

        cart.findViewById(R.id.btn_gotopay).performClick();
        UserOrderPayActivity pay = TestSupport.open(UserOrderPayActivity.class);
        // Only the first ticked course is left, so the pay screen shows one goods row at 99.80.
        assertEquals(1, ((LinearLayout) pay.findViewById(R.id.container_goods)).getChildCount());
        assertEquals(99.80, ((MoneyTextView) pay.findViewById(R.id.tv_pay_price)).getAmount(), 0.001);
    }

    @Test
    public void aRowRefilledWithAnItemWithoutPriceShowsNoPrice() throws Exception {
        RecyclerView list = list(ShopSteps.cartFromHome());
        UserShoppingCartAdapter adapter = (UserShoppingCartAdapter) list.getAdapter();
        // A list of just the first real item binds a price above zero, so the row shows a price
        // before it is rebound.
        adapter.setList(new ArrayList<>(List.of(adapter.getData().get(0))));
        assertTrue(((MoneyTextView) TestSupport.row(list, 0).findViewById(R.id.tv_cur_price)).getAmount() > 0);
        // This item is parsed with no price fields. Binding it into the same row must show 0, not
        // the earlier price.
        ShoppingCartInfo unpriced = new Gson().fromJson("{\"id\":\"9\",\"num\":1,\"courseInfo\":{\"title\":\"无价课\"}}", ShoppingCartInfo.class);
        adapter.setList(new ArrayList<>(List.of(unpriced)));
        assertEquals(0, ((MoneyTextView) TestSupport.row(list, 0).findViewById(R.id.tv_cur_price)).getAmount(), 0);
    }

    @Test
    public void theMyTabsCartEntryOpensTheCart() throws Exception {
        UserIndexActivity index = ShopSteps.studentIndex();
        index.findViewById(R.id.navigation_my).performClick();
        // The My tab's views appear only after the tab is shown, so the test waits before clicking
        // the cart entry.
        waitFor(() -> index.findViewById(R.id.rela_shopping) != null);
        index.findViewById(R.id.rela_shopping).performClick();
        UserShoppingCartActivity cart = TestSupport.open(UserShoppingCartActivity.class);
        waitFor(() -> list(cart).getAdapter().getItemCount() > 0);
    }
}
