/*
 * Binds the activity_wages_detail layout, whose top view is a LinearLayout, to typed fields. Two
 * included layouts are kept as their own bindings: app_bar as ToolbarBinding and wages_header as
 * HeaderVhWagesBinding. The rest are a layout container, a RecyclerView and a pull-to-refresh
 * RecyclerView. inflate builds the tree and delegates to bind, which resolves the IDs in order and
 * throws NullPointerException naming the first absent one.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityWagesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final PullToRefreshRecyclerView ptRefresh;

  @NonNull
  public final HeaderVhWagesBinding wagesHeader;

  private ActivityWagesDetailBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull LinearLayout layoutContainer, @NonNull RecyclerView mRecyclerview,
      @NonNull PullToRefreshRecyclerView ptRefresh, @NonNull HeaderVhWagesBinding wagesHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutContainer = layoutContainer;
    this.mRecyclerview = mRecyclerview;
    this.ptRefresh = ptRefresh;
    this.wagesHeader = wagesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root rather than the parent. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wages_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagesDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, and the
    // throw below reports it.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // app_bar is an included layout, so its root view is wrapped in ToolbarBinding and only that
      // binding is kept in appBar.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.layout_container;
      LinearLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.m_recyclerview;
      RecyclerView mRecyclerview = rootView.findViewById(id);
      if (mRecyclerview == null) {
        break missingId;
      }

      id = R.id.ptRefresh;
      PullToRefreshRecyclerView ptRefresh = rootView.findViewById(id);
      if (ptRefresh == null) {
        break missingId;
      }

      id = R.id.wages_header;
      View wagesHeader = rootView.findViewById(id);
      if (wagesHeader == null) {
        break missingId;
      }
      // Same pattern for wages_header: the view is found as a plain View and passed to
      // HeaderVhWagesBinding.bind.
      HeaderVhWagesBinding binding_wagesHeader = HeaderVhWagesBinding.bind(wagesHeader);

      return new ActivityWagesDetailBinding((LinearLayout) rootView, binding_appBar, layoutContainer,
          mRecyclerview, ptRefresh, binding_wagesHeader);
    }
    // id still holds the last ID tried. For example, if only m_recyclerview is missing, the
    // message ends with a name of the form package:id/m_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
