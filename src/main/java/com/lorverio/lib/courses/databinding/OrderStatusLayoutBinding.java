/*
 * Holds the order-status layout, a linear row with a left and a right label. inflate builds the
 * tree from the layout resource and hands its root to bind. bind finds both labels by id, checking
 * each before going on, and returns a holder whose final fields keep those references.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;

public final class OrderStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BootstrapLabel itemOrderLeftButton;

  @NonNull
  public final BootstrapLabel itemOrderRightButton;

  private OrderStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BootstrapLabel itemOrderLeftButton,
      @NonNull BootstrapLabel itemOrderRightButton) {
    this.rootView = rootView;
    this.itemOrderLeftButton = itemOrderLeftButton;
    this.itemOrderRightButton = itemOrderRightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run left first, then right. The first missing one breaks out with id set to it, so
    // when both are absent only the left id is reported.
    missingId: {
      id = R.id.item_order_left_button;
      BootstrapLabel itemOrderLeftButton = (BootstrapLabel) rootView.findViewById(id);
      if (itemOrderLeftButton == null) {
        break missingId;
      }

      id = R.id.item_order_right_button;
      BootstrapLabel itemOrderRightButton = (BootstrapLabel) rootView.findViewById(id);
      if (itemOrderRightButton == null) {
        break missingId;
      }

      // Reached only after both labels are found. The root itself must be a LinearLayout or this
      // cast throws.
      return new OrderStatusLayoutBinding((LinearLayout) rootView, itemOrderLeftButton,
          itemOrderRightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
