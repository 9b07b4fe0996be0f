/*
 * Gives typed access to an invite footer layout whose ConstraintLayout root holds a single tv_load
 * text view. inflate builds the tree and can attach it. bind wraps any root, casting it to
 * ConstraintLayout, and fails with the missing view's resource name when tv_load cannot be found.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class LayoutFootCompleteInviteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutFootLoad;

  public final TextView tvLoad;

  private LayoutFootCompleteInviteBinding(ConstraintLayout rootView,
      ConstraintLayout layoutFootLoad, TextView tvLoad) {
    this.rootView = rootView;
    this.layoutFootLoad = layoutFootLoad;
    this.tvLoad = tvLoad;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFootCompleteInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFootCompleteInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the footer root, not the parent. When attachToParent is true
    // the parent is joined explicitly and must not be null.
    View root = inflater.inflate(R.layout.layout_foot_complete_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFootCompleteInviteBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is reused as layoutFootLoad rather than looked up, so a root of another type
      // fails here with ClassCastException before any ID check.
      ConstraintLayout layoutFootLoad = (ConstraintLayout) rootView;

      id = R.id.tv_load;
      TextView tvLoad = (TextView) rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      return new LayoutFootCompleteInviteBinding((ConstraintLayout) rootView, layoutFootLoad,
          tvLoad);
    }
    // Reached only through the break, with id still set to the tv_load lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
