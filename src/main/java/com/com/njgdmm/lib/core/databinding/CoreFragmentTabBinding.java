/*
 * View binding for the core_fragment_tab layout: a LinearLayout root with a ViewPager2 and a
 * TabLayoutEx, and no toolbar. inflate creates the tree, and bind resolves both children by id,
 * throwing with the resource name of the first one it cannot find.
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

/**
 * 使用了TabLayout的布局
 */
public final class CoreFragmentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayoutEx tabLayout;

  private CoreFragmentTabBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayoutEx tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.core_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFragmentTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so breaking out of the labelled block leaves id on the
    // missing view. If pager is absent, the lookup of tab_layout is never made.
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

      // The root must be a LinearLayout, or this cast throws.
      return new CoreFragmentTabBinding((LinearLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
