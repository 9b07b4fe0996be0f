/*
 * Binds the activity_order_pay layout, whose root is a LinearLayout, to typed references for its
 * ten named children. inflate creates the tree and passes its root to bind, which checks ids from
 * btn_pay to view_pay_price in a fixed order, keeping the current one in id. It then either builds
 * the binding or reports the first missing id in a NullPointerException. The toolbar_header child
 * is the only one stored as a nested ToolbarBinding rather than as a view.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.view.MoneyTextView;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.order.PaywayLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BootstrapLabel btnPay;

  @NonNull
  public final LinearLayout containerGoods;

  @NonNull
  public final ImageView payCheckbox;

  @NonNull
  public final PaywayLayout paywayLayout;

  /**
   * A ToolbarBinding over the toolbar_header view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarHeader;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final MoneyTextView tvOrderPayPrice;

  @NonNull
  public final MoneyTextView tvPayPrice;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final RelativeLayout viewPayPrice;

  /**
   * Takes views already found by bind; it is private, so instances only come from bind or inflate.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull BootstrapLabel btnPay,
      @NonNull LinearLayout containerGoods, @NonNull ImageView payCheckbox,
      @NonNull PaywayLayout paywayLayout, @NonNull ToolbarBinding toolbarHeader,
      @NonNull TextView tv1, @NonNull MoneyTextView tvOrderPayPrice,
      @NonNull MoneyTextView tvPayPrice, @NonNull TextView tvPayTips,
      @NonNull RelativeLayout viewPayPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.containerGoods = containerGoods;
    this.payCheckbox = payCheckbox;
    this.paywayLayout = paywayLayout;
    this.toolbarHeader = toolbarHeader;
    this.tv1 = tv1;
    this.tvOrderPayPrice = tvOrderPayPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTips = tvPayTips;
    this.viewPayPrice = viewPayPrice;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout after the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself; with attachToParent true, a
   * null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_pay;
      BootstrapLabel btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.container_goods;
      LinearLayout containerGoods = rootView.findViewById(id);
      if (containerGoods == null) {
        break missingId;
      }

      id = R.id.pay_checkbox;
      ImageView payCheckbox = rootView.findViewById(id);
      if (payCheckbox == null) {
        break missingId;
      }

      id = R.id.payway_layout;
      PaywayLayout paywayLayout = rootView.findViewById(id);
      if (paywayLayout == null) {
        break missingId;
      }

      // toolbar_header is fetched as a plain View because it is wrapped in a ToolbarBinding below
      // instead of being stored directly.
      id = R.id.toolbar_header;
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarHeader = ToolbarBinding.bind(toolbarHeader);

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_price;
      MoneyTextView tvOrderPayPrice = rootView.findViewById(id);
      if (tvOrderPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      MoneyTextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.view_pay_price;
      RelativeLayout viewPayPrice = rootView.findViewById(id);
      if (viewPayPrice == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if the layout root has another type.
      return new ActivityOrderPayBinding((LinearLayout) rootView, btnPay, containerGoods,
          payCheckbox, paywayLayout, binding_toolbarHeader, tv1, tvOrderPayPrice, tvPayPrice,
          tvPayTips, viewPayPrice);
    }
    // Example: if payway_layout is missing, btn_pay, container_goods and pay_checkbox were already
    // found, id holds R.id.payway_layout at the break, and getResourceName turns it into a name
    // ending in id/payway_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
