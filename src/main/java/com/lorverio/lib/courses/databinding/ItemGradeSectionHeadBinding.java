/*
 * Binds the item_grade_section_head layout, exposing its single TextView, tv_grade_title, as a
 * non-null field. inflate builds the tree and calls bind, which throws if that view is missing.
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

public final class ItemGradeSectionHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGradeTitle;

  private ItemGradeSectionHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGradeTitle) {
    this.rootView = rootView;
    this.tvGradeTitle = tvGradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root itself is returned and bound.
    View root = inflater.inflate(R.layout.item_grade_section_head, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeSectionHeadBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain null check does the work of a labeled block, and the
    // failing ID is known without tracking.
    int id = R.id.tv_grade_title;
    TextView tvGradeTitle = rootView.findViewById(id);
    if (tvGradeTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemGradeSectionHeadBinding((ConstraintLayout) rootView, tvGradeTitle);
  }
}
