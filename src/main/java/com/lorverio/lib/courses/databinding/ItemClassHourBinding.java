/*
 * Binds the item_class_hour layout, giving typed access to nine child views: a nested
 * ConstraintLayout, a FrameLayout, two ImageViews and five TextViews. inflate builds the tree and
 * delegates to bind, or bind is called on an existing tree. bind looks each child up by ID in
 * declaration order and constructs the binding only when none is missing, so every public field is
 * non-null.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class ItemClassHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by R.id.barrier, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout barrier;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivClassArrow;

  @NonNull
  public final ImageView ivClassLabel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClasshourLearned;

  @NonNull
  public final TextView tvClasshourSurplus;

  @NonNull
  public final TextView tvClasshourTotal;

  @NonNull
  public final TextView tvSort;

  private ItemClassHourBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout barrier,
      @NonNull FrameLayout container, @NonNull ImageView ivClassArrow,
      @NonNull ImageView ivClassLabel, @NonNull TextView tvClassName,
      @NonNull TextView tvClasshourLearned, @NonNull TextView tvClasshourSurplus,
      @NonNull TextView tvClasshourTotal, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.container = container;
    this.ivClassArrow = ivClassArrow;
    this.ivClassLabel = ivClassLabel;
    this.tvClassName = tvClassName;
    this.tvClasshourLearned = tvClasshourLearned;
    this.tvClasshourSurplus = tvClasshourSurplus;
    this.tvClasshourTotal = tvClasshourTotal;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets matching layout params; attachment is false so the
    // root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_class_hour, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassHourBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block with id set to the ID that failed; success always
    // ends at the return inside the block.
    missingId: {
      id = R.id.barrier;
      ConstraintLayout barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_class_arrow;
      ImageView ivClassArrow = rootView.findViewById(id);
      if (ivClassArrow == null) {
        break missingId;
      }

      id = R.id.iv_class_label;
      ImageView ivClassLabel = rootView.findViewById(id);
      if (ivClassLabel == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_classhour_learned;
      TextView tvClasshourLearned = rootView.findViewById(id);
      if (tvClasshourLearned == null) {
        break missingId;
      }

      id = R.id.tv_classhour_surplus;
      TextView tvClasshourSurplus = rootView.findViewById(id);
      if (tvClasshourSurplus == null) {
        break missingId;
      }

      id = R.id.tv_classhour_total;
      TextView tvClasshourTotal = rootView.findViewById(id);
      if (tvClasshourTotal == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemClassHourBinding((ConstraintLayout) rootView, barrier, container, ivClassArrow,
          ivClassLabel, tvClassName, tvClasshourLearned, tvClasshourSurplus, tvClasshourTotal,
          tvSort);
    }
    // Reports only the first missing ID in lookup order, e.g. with both tv_class_name and tv_sort
    // absent, the message names tv_class_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
