/*
 * Wraps the no-lessons-today layout, which exposes no child views: inflate builds the tree and
 * bind only wraps its root, so getRoot is the only view handed back.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class NoLessonsTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NoLessonsTodayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLessonsTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoLessonsTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent still supplies layout params for the root even with attach false. addView then runs
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.no_lessons_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoLessonsTodayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
    // null-pointer error above.
    return new NoLessonsTodayBinding((ConstraintLayout) rootView);
  }
}
