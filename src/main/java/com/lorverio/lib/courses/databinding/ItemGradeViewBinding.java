/*
 * Binds the item_grade_view layout, exposing its one TextView, tv_grade_name, as a non-null field.
 * Both inflate overloads build the tree and delegate to bind, which checks the single ID.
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

public final class ItemGradeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGradeName;

  private ItemGradeViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.item_grade_view, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeViewBinding bind(@NonNull View rootView) {
    // A single lookup, so a plain null check reports the failure directly instead of using a
    // labeled block.
    int id = R.id.tv_grade_name;
    TextView tvGradeName = rootView.findViewById(id);
    if (tvGradeName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemGradeViewBinding((ConstraintLayout) rootView, tvGradeName);
  }
}
