/*
 * Binds the header_vh_wages layout, whose root ConstraintLayout is itself exposed as
 * layoutWagesHeader alongside three TextViews. inflate builds the tree and passes it to bind,
 * which checks the three text views by ID in order and throws with the name of the first one
 * missing.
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

public final class HeaderVhWagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutWagesHeader;

  @NonNull
  public final TextView vhMoney;

  @NonNull
  public final TextView vhState;

  @NonNull
  public final TextView vhTime;

  private HeaderVhWagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutWagesHeader, @NonNull TextView vhMoney,
      @NonNull TextView vhState, @NonNull TextView vhTime) {
    this.rootView = rootView;
    this.layoutWagesHeader = layoutWagesHeader;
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
  public static HeaderVhWagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVhWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is left to the explicit addView so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.header_vh_wages, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVhWagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for this field: it is the root itself, so layoutWagesHeader and rootView
      // always refer to the same object and it can never be reported missing. A root of another
      // type fails here with ClassCastException before any ID is checked.
      ConstraintLayout layoutWagesHeader = (ConstraintLayout) rootView;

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

      return new HeaderVhWagesBinding((ConstraintLayout) rootView, layoutWagesHeader, vhMoney,
          vhState, vhTime);
    }
    // id holds whichever of vh_money, vh_state or vh_time was checked first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
