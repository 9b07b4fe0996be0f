/*
 * Binds the header_user_class layout, exposing its seven child views (a Barrier, an image view, a
 * RecyclerView and four text views) as non-null typed fields. inflate creates the tree and hands
 * it to bind, and bind can also be called on a tree built elsewhere. Each child is found by ID in
 * declaration order, and the constructor runs only after all seven are found.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class HeaderUserClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID R.id.guideline; that view must be a Barrier, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Barrier guideline;

  @NonNull
  public final AppCompatImageView ivTrailer;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final AppCompatTextView tvClassChosen;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final AppCompatTextView tvTrailerContent;

  private HeaderUserClassBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier guideline,
      @NonNull AppCompatImageView ivTrailer, @NonNull AppCompatTextView noData,
      @NonNull RecyclerView rvPreview, @NonNull AppCompatTextView tvClassChosen,
      @NonNull AppCompatTextView tvPreview, @NonNull AppCompatTextView tvTrailerContent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivTrailer = ivTrailer;
    this.noData = noData;
    this.rvPreview = rvPreview;
    this.tvClassChosen = tvClassChosen;
    this.tvPreview = tvPreview;
    this.tvTrailerContent = tvTrailerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the root, not the parent, comes back; attachment, if asked
    // for, is done explicitly below.
    View root = inflater.inflate(R.layout.header_user_class, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserClassBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id set to the missing ID, which the code after the
    // block reports.
    missingId: {
      id = R.id.guideline;
      Barrier guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_trailer;
      AppCompatImageView ivTrailer = rootView.findViewById(id);
      if (ivTrailer == null) {
        break missingId;
      }

      id = R.id.no_data;
      AppCompatTextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rv_preview;
      RecyclerView rvPreview = rootView.findViewById(id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.tv_class_chosen;
      AppCompatTextView tvClassChosen = rootView.findViewById(id);
      if (tvClassChosen == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      AppCompatTextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_trailer_content;
      AppCompatTextView tvTrailerContent = rootView.findViewById(id);
      if (tvTrailerContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new HeaderUserClassBinding((ConstraintLayout) rootView, guideline, ivTrailer, noData,
          rvPreview, tvClassChosen, tvPreview, tvTrailerContent);
    }
    // Only the first missing ID in lookup order is named; if both iv_trailer and rv_preview were
    // absent, the message names iv_trailer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
