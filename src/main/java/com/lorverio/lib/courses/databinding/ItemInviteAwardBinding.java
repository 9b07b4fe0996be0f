/*
 * Gives typed access to the views of the item_invite_award layout, so callers look them up once.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * required child by id and hands them, with the root, to the private constructor, which only
 * stores them. The root ConstraintLayout is reachable both through getRoot and as itemContainer,
 * and these are the same object. Every field is final, so a binding keeps pointing at the tree it
 * was built from.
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

public final class ItemInviteAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View itemSpace;

  @NonNull
  public final TextView tvItemHour;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  private ItemInviteAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull View itemSpace,
      @NonNull TextView tvItemHour, @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemSpace = itemSpace;
    this.tvItemHour = tvItemHour;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root has no parent to resolve its layout params against,
    // and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done by hand just below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_invite_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps out of this block with id still holding the absent view's id. For
    // example, if tv_item_hour and tv_item_title are both missing, the error names only
    // tv_item_hour, because it is checked first.
    missingId: {
      // This cast runs before any lookup. A root of another type fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.item_space;
      View itemSpace = rootView.findViewById(id);
      if (itemSpace == null) {
        break missingId;
      }

      id = R.id.tv_item_hour;
      TextView tvItemHour = rootView.findViewById(id);
      if (tvItemHour == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemInviteAwardBinding((ConstraintLayout) rootView, itemContainer, itemSpace,
          tvItemHour, tvItemTime, tvItemTitle);
    }
    // The numeric id is turned into its full resource name so that the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
