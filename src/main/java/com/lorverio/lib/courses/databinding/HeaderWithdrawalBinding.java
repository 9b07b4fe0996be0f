/*
 * Binds the header_withdrawal layout: the root ConstraintLayout is exposed both through getRoot
 * and as itemsTitleContainer, and three TextViews are found under it by ID. Either inflate
 * overload creates the tree and calls bind, which fails with a NullPointerException naming the
 * first missing text view.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class HeaderWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemsTitleContainer;

  @NonNull
  public final TextView vhMoney;

  @NonNull
  public final TextView vhState;

  @NonNull
  public final TextView vhTime;

  private HeaderWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemsTitleContainer, @NonNull TextView vhMoney,
      @NonNull TextView vhState, @NonNull TextView vhTime) {
    this.rootView = rootView;
    this.itemsTitleContainer = itemsTitleContainer;
    this.vhMoney = vhMoney;
    this.vhState = vhState;
    this.vhTime = vhTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that LayoutInflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.header_withdrawal, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so it is the same object as rootView
      // and needs no null check; the cast throws ClassCastException if the root is another view
      // type.
      ConstraintLayout itemsTitleContainer = (ConstraintLayout) rootView;

      id = R.id.vh_money;
      TextView vhMoney = rootView.findViewById(id);
      if (vhMoney == null) {
        break missingId;
      }

      id = R.id.vh_state;
      TextView vhState = rootView.findViewById(id);
      if (vhState == null) {
        break missingId;
      }

      id = R.id.vh_time;
      TextView vhTime = rootView.findViewById(id);
      if (vhTime == null) {
        break missingId;
      }

      return new HeaderWithdrawalBinding((ConstraintLayout) rootView, itemsTitleContainer, vhMoney,
          vhState, vhTime);
    }
    // Converts the int id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
