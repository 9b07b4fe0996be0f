/*
 * Binds the fragment_home_tab layout, a RelativeLayout root holding a BottomNavigationView and a
 * FrameLayout content area. inflate builds the tree and optionally attaches it to a parent, then
 * hands the root to bind. bind looks up both children by id and returns a binding only when both
 * exist.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorverio.lib.courses.R;

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView mBottomBar;

  @NonNull
  public final FrameLayout mContentFrame;

  private FragmentHomeTabBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView mBottomBar, @NonNull FrameLayout mContentFrame) {
    this.rootView = rootView;
    this.mBottomBar = mBottomBar;
    this.mContentFrame = mContentFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with false returns the RelativeLayout root that bind casts. A true
    // attachToParent with a null parent throws a NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // m_bottom_bar is checked before m_content_frame. If both are absent, the message names only
    // m_bottom_bar.
    missingId: {
      id = R.id.m_bottom_bar;
      BottomNavigationView mBottomBar = rootView.findViewById(id);
      if (mBottomBar == null) {
        break missingId;
      }

      id = R.id.m_content_frame;
      FrameLayout mContentFrame = rootView.findViewById(id);
      if (mContentFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentHomeTabBinding((RelativeLayout) rootView, mBottomBar, mContentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
