/*
 * Gives typed access to a footer layout whose ConstraintLayout root holds one text view. inflate
 * builds the tree, optionally adds it to the parent, and passes the root to bind. bind looks up
 * tv_load and throws if it is absent.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class LayoutFootCompleteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layoutFootLoad;

  public final TextView tvLoad;

  private LayoutFootCompleteBinding(ConstraintLayout rootView,
      ConstraintLayout layoutFootLoad, TextView tvLoad) {
    this.rootView = rootView;
    this.layoutFootLoad = layoutFootLoad;
    this.tvLoad = tvLoad;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFootCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFootCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the footer root itself and uses parent only for layout params;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_foot_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFootCompleteBinding bind(View rootView) {
    int id;
    missingId: {
      // layoutFootLoad is the root itself, so it and getRoot() return the same object. id is
      // assigned only after this cast because no break can happen before the tv_load lookup.
      ConstraintLayout layoutFootLoad = (ConstraintLayout) rootView;

      id = R.id.tv_load;
      TextView tvLoad = (TextView) rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      return new LayoutFootCompleteBinding((ConstraintLayout) rootView, layoutFootLoad, tvLoad);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
