/*
 * Gives typed access to the views of the item_payway layout. Either inflate overload creates the
 * tree and passes its root to bind. bind finds five child views by id and gives them, with the
 * root, to the private constructor. The root ConstraintLayout is held privately for getRoot and
 * publicly as clRootOption, and both refer to one view. If any child is absent, no binding is
 * built and bind throws, naming the first missing id in lookup order.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.courses.R;

public final class ItemPaywayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootOption;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final SimpleDraweeView ivPayOptionLogo;

  @NonNull
  public final ImageView ivUnionIndicate;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPayOptionName;

  private ItemPaywayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootOption, @NonNull ImageView ivCheckbox,
      @NonNull SimpleDraweeView ivPayOptionLogo, @NonNull ImageView ivUnionIndicate,
      @NonNull TextView tvBalance, @NonNull TextView tvPayOptionName) {
    this.rootView = rootView;
    this.clRootOption = clRootOption;
    this.ivCheckbox = ivCheckbox;
    this.ivPayOptionLogo = ivPayOptionLogo;
    this.ivUnionIndicate = ivUnionIndicate;
    this.tvBalance = tvBalance;
    this.tvPayOptionName = tvPayOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywayBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned unattached, and the layout's root gets no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater derive layout params while leaving the attach step to
    // the check below. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_payway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this block carries id to the error path, so the exception names the first
    // absent view even when later ones are missing too.
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
      // before any id is checked.
      ConstraintLayout clRootOption = (ConstraintLayout) rootView;

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_pay_option_logo;
      // findViewById's result is cast to the declared type at this assignment. A view with this id
      // that is not a SimpleDraweeView throws ClassCastException here instead of reaching the null
      // check.
      SimpleDraweeView ivPayOptionLogo = rootView.findViewById(id);
      if (ivPayOptionLogo == null) {
        break missingId;
      }

      id = R.id.iv_union_indicate;
      ImageView ivUnionIndicate = rootView.findViewById(id);
      if (ivUnionIndicate == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_option_name;
      TextView tvPayOptionName = rootView.findViewById(id);
      if (tvPayOptionName == null) {
        break missingId;
      }

      return new ItemPaywayBinding((ConstraintLayout) rootView, clRootOption, ivCheckbox,
          ivPayOptionLogo, ivUnionIndicate, tvBalance, tvPayOptionName);
    }
    // The resource name replaces the bare number in the message, so the missing view can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
