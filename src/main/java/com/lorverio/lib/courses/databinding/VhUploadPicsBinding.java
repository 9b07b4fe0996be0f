/*
 * Wraps the inflated vh_upload_pics layout, a ConstraintLayout root holding a close image and a
 * Fresco SimpleDraweeView, in an object with one field per view. Both inflate methods end in bind,
 * which finds the two views by id, close first, and throws a NullPointerException naming the first
 * id that is absent.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.courses.R;

public final class VhUploadPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Private, so only bind builds an instance, after both lookups have succeeded.
   */
  private VhUploadPicsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhUploadPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhUploadPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the root itself; a true attachToParent then needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.vh_upload_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhUploadPicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With both views missing, id is still R.id.close at the break, because close is looked up
    // first.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after both lookups, so a missing view is
      // reported before a wrong root type.
      return new VhUploadPicsBinding((ConstraintLayout) rootView, close, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
