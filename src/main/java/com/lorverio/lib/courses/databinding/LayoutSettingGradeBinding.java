/*
 * Binds a grade-settings section with a title, a header row and a RecyclerView under a
 * ConstraintLayout root. inflate produces the tree, attaches it to the parent only on request, and
 * forwards the root to bind. bind resolves the three child IDs in order and either returns all of
 * them in one immutable holder or throws with the resource name of the first one absent.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class LayoutSettingGradeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout layoutGradeHeader;

  public final RecyclerView recyclerview;

  public final TextView tvSettingTitle;

  private LayoutSettingGradeBinding(ConstraintLayout rootView, LinearLayout layoutGradeHeader,
      RecyclerView recyclerview, TextView tvSettingTitle) {
    this.rootView = rootView;
    this.layoutGradeHeader = layoutGradeHeader;
    this.recyclerview = recyclerview;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSettingGradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSettingGradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; attaching manually
    // afterward requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_setting_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSettingGradeBinding bind(View rootView) {
    int id;
    missingId: {
      // The first failing lookup stops the block, so later IDs are not checked; id then names that
      // failed view.
      id = R.id.layout_grade_header;
      LinearLayout layoutGradeHeader = (LinearLayout) rootView.findViewById(id);
      if (layoutGradeHeader == null) {
        break missingId;
      }

      // The lookup matches by ID only; if recyclerview is found but is not a RecyclerView, the
      // cast throws ClassCastException instead of the missing-view error.
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = (TextView) rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // All three children are non-null here, and the holder keeps these references without
      // looking them up again.
      return new LayoutSettingGradeBinding((ConstraintLayout) rootView, layoutGradeHeader,
          recyclerview, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
