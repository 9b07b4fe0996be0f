/*
 * View binding for the core_container layout, whose root FrameLayout is itself the container
 * exposed as flContainer. inflate builds the tree, and bind wraps it without looking up any child.
 */
package com.com.njgdmm.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.com.njgdmm.lib.core.R;

/**
 * 容器页面使用的布局
 */
public final class CoreContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private CoreContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.core_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreContainerBinding bind(@NonNull View rootView) {
    // Checks for null despite the annotation, so a null root fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContainer is the root itself, so both fields point to the same view. A root that is not a
    // FrameLayout fails here with a ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new CoreContainerBinding((FrameLayout) rootView, flContainer);
  }
}
