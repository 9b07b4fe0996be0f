/*
 * Wraps a layout holding a toolbar and a pull-to-refresh list so callers reach those views through
 * typed fields instead of repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * required child by ID, casts it, and returns an immutable holder. The toolbar child is wrapped in
 * its own ToolbarBinding, and layoutBaseContainer is the root view itself.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class LayoutBaseRecyclerviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ToolbarBinding appBar;

  public final ConstraintLayout layoutBaseContainer;

  public final PullToRefreshRecyclerView ptRecyclerview;

  private LayoutBaseRecyclerviewBinding(ConstraintLayout rootView, ToolbarBinding appBar,
      ConstraintLayout layoutBaseContainer, PullToRefreshRecyclerView ptRecyclerview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutBaseContainer = layoutBaseContainer;
    this.ptRecyclerview = ptRecyclerview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBaseRecyclerviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBaseRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBaseRecyclerviewBinding bind(View rootView) {
    // id always holds the ID of the lookup in progress, so a break reports the first absent view;
    // for example, a tree with app_bar but no ptRecyclerview fails naming ptRecyclerview.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      // The root doubles as the container field; this cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout layoutBaseContainer = (ConstraintLayout) rootView;

      id = R.id.ptRecyclerview;
      PullToRefreshRecyclerView ptRecyclerview = (PullToRefreshRecyclerView) rootView.findViewById(id);
      if (ptRecyclerview == null) {
        break missingId;
      }

      return new LayoutBaseRecyclerviewBinding((ConstraintLayout) rootView, binding_appBar,
          layoutBaseContainer, ptRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
