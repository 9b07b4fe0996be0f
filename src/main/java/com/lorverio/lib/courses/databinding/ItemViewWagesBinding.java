/*
 * Gives typed access to the views of the item_view_wages layout: two layout containers, an image
 * and four text views. inflate creates the tree and passes the root to bind. bind resolves each
 * child by id and passes them with the root to the private constructor. The first child not found
 * makes bind throw with its resource name, and no binding is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class ItemViewWagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llayout1;

  @NonNull
  public final RelativeLayout rlayout;

  @NonNull
  public final ImageView tips;

  @NonNull
  public final TextView vhClassHour;

  @NonNull
  public final TextView vhCode;

  @NonNull
  public final TextView vhTime;

  @NonNull
  public final TextView vhWages;

  private ItemViewWagesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llayout1,
      @NonNull RelativeLayout rlayout, @NonNull ImageView tips, @NonNull TextView vhClassHour,
      @NonNull TextView vhCode, @NonNull TextView vhTime, @NonNull TextView vhWages) {
    this.rootView = rootView;
    this.llayout1 = llayout1;
    this.rlayout = rlayout;
    this.tips = tips;
    this.vhClassHour = vhClassHour;
    this.vhCode = vhCode;
    this.vhTime = vhTime;
    this.vhWages = vhWages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The explicit addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_wages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Leaving this block early keeps id at the missing view's id. For example, if rlayout is
    // absent, the message names rlayout and tips is never looked up.
    missingId: {
      // The layout id llayout_1 is stored in the field llayout1.
      id = R.id.llayout_1;
      LinearLayout llayout1 = rootView.findViewById(id);
      if (llayout1 == null) {
        break missingId;
      }

      id = R.id.rlayout;
      RelativeLayout rlayout = rootView.findViewById(id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.tips;
      // This assignment casts the result to ImageView. A view with this id of another type throws
      // ClassCastException rather than reaching the null check.
      ImageView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.vh_class_hour;
      TextView vhClassHour = rootView.findViewById(id);
      if (vhClassHour == null) {
        break missingId;
      }

      id = R.id.vh_code;
      TextView vhCode = rootView.findViewById(id);
      if (vhCode == null) {
        break missingId;
      }

      id = R.id.vh_time;
      TextView vhTime = rootView.findViewById(id);
      if (vhTime == null) {
        break missingId;
      }

      id = R.id.vh_wages;
      TextView vhWages = rootView.findViewById(id);
      if (vhWages == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout is detected last.
      return new ItemViewWagesBinding((ConstraintLayout) rootView, llayout1, rlayout, tips,
          vhClassHour, vhCode, vhTime, vhWages);
    }
    // The number is converted to a resource name so that the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
