/*
 * Binds a layout whose root is itself the tag TextView. There are no children to find, so bind
 * only casts the root. tvTag and getRoot() return the same view.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class LayoutTeacherTagBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvTag;

  private LayoutTeacherTagBinding(TextView rootView, TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutTeacherTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTeacherTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false returns the TextView itself, which bind casts. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_teacher_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTeacherTagBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a holder with null views would be
    // returned instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTag = (TextView) rootView;

    return new LayoutTeacherTagBinding((TextView) rootView, tvTag);
  }
}
