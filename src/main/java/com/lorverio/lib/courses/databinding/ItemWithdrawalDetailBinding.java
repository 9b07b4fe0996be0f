/*
 * Gives typed access to the three text views of the item_withdrawal_detail layout. inflate creates
 * the tree and passes its root to bind. bind finds each text view by id and passes them with the
 * root to the private constructor. If any is missing, bind throws naming the first absent id and
 * returns no binding.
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

public final class ItemWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vhMoney;

  @NonNull
  public final TextView vhState;

  @NonNull
  public final TextView vhTime;

  private ItemWithdrawalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vhMoney, @NonNull TextView vhState, @NonNull TextView vhTime) {
    this.rootView = rootView;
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
  public static ItemWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns a detached root whose layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set layout params without attaching. Attachment happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed lookup breaks out with id holding its value. For example, if vh_money is
    // missing, vh_state and vh_time are not looked up.
    missingId: {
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
      // The id is looked up only within this item's tree, so views with the same id in other
      // inflated trees are not returned.
      TextView vhTime = rootView.findViewById(id);
      if (vhTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the three lookups, so a root of another type is
      // detected only when all three views exist.
      return new ItemWithdrawalDetailBinding((ConstraintLayout) rootView, vhMoney, vhState, vhTime);
    }
    // getResourceName gives the id's resource name, which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
