/*
 * Gives typed access to the preview screen's views from pic_activity_preview: a FrameLayout root,
 * a curPage TextView and a pager ViewPager2. Both inflate methods build the view tree and pass it
 * to bind. bind looks up each child by id and throws an exception naming the first id it cannot
 * find.
 */
package com.evmetro.pictureselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evmetro.pictureselector.R;

public final class PicActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView curPage;

  @NonNull
  public final ViewPager2 pager;

  private PicActivityPreviewBinding(@NonNull FrameLayout rootView, @NonNull TextView curPage,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.curPage = curPage;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is not attached to anything.
   */
  @NonNull
  public static PicActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching and is added by hand afterwards, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pic_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicActivityPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing view's id. A
    // full match returns inside the block, so the lines after it run only on failure; if pager is
    // missing, the message names R.id.pager.
    missingId: {
      id = R.id.curPage;
      TextView curPage = rootView.findViewById(id);
      if (curPage == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PicActivityPreviewBinding((FrameLayout) rootView, curPage, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
