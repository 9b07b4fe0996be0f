/*
 * Wraps the pic_image_preview layout, whose root is itself a PhotoView, so getRoot() and
 * previewImage refer to the same object. inflate builds that view and bind wraps it without any
 * child lookup.
 */
package com.evmetro.pictureselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmetro.pictureselector.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PicImagePreviewBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView previewImage;

  private PicImagePreviewBinding(@NonNull PhotoView rootView, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PicImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching and is added by hand afterwards, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.pic_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicImagePreviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding null views would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself; a root of any other type throws ClassCastException here.
    PhotoView previewImage = (PhotoView) rootView;

    return new PicImagePreviewBinding((PhotoView) rootView, previewImage);
  }
}
