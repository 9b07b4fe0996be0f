/*
 * Binds the activity_my_students layout: inflate creates the tree and passes it to bind, which
 * finds app_bar, app_bar_box and refresh by id, in that order, and builds the binding from them.
 * The first id that finds nothing is turned into its resource name and thrown in a
 * NullPointerException, so a returned binding has every field set.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityMyStudentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  /**
   * findViewById's generic result is cast to PullToRefreshRecyclerView, so a different view type
   * under the refresh id fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final PullToRefreshRecyclerView refresh;

  private ActivityMyStudentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout appBarBox,
      @NonNull PullToRefreshRecyclerView refresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed to inflate only for layout params; the root is attached separately when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar wrapper is built as soon as app_bar is found, before any later id is checked.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.app_bar_box;
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      id = R.id.refresh;
      PullToRefreshRecyclerView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityMyStudentsBinding((ConstraintLayout) rootView, binding_appBar, appBarBox,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
