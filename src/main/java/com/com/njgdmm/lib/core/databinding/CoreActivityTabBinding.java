/*
 * View binding for the core_activity_tab layout: a LinearLayout root holding a ViewPager2, a
 * TabLayoutEx and an included toolbar. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id and throws with that id's resource name if any child is
 * absent.
 */
package com.com.njgdmm.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.com.njgdmm.lib.core.R;
import com.lorverio.lib.tablayout.TabLayoutEx;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

/**
 * 带TabLayout的页面统一布局
 */
public final class CoreActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayoutEx tabLayout;

  @NonNull
  public final ToolbarBinding toolbarHeader;

  private CoreActivityTabBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayoutEx tabLayout, @NonNull ToolbarBinding toolbarHeader) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to give the root suitable layout params, and attaching is done
    // separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.core_activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActivityTabBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names the missing view.
    // For example, a layout without tab_layout gives a message ending in that id's full resource
    // name.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayoutEx tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its own binding is built from the found view.
      ToolbarBinding binding_toolbarHeader = ToolbarBinding.bind(toolbarHeader);

      // The cast requires the root view to be a LinearLayout.
      return new CoreActivityTabBinding((LinearLayout) rootView, pager, tabLayout,
          binding_toolbarHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
