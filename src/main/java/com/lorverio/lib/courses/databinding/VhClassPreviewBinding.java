/*
 * Holds the class-preview item layout, a constraint root with a preview text view and a time text
 * view. inflate builds the tree and hands its root to bind, which finds the two text views by id,
 * content first, and returns a holder exposing them.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class VhClassPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPreviewContent;

  @NonNull
  public final AppCompatTextView tvTime;

  private VhClassPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPreviewContent, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvPreviewContent = tvPreviewContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhClassPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhClassPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below does it only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vh_class_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhClassPreviewBinding bind(@NonNull View rootView) {
    int id;
    // If tv_preview_content is absent, the break leaves id on it and tv_time is never searched.
    // Only a layout missing tv_time alone reaches the second break.
    missingId: {
      id = R.id.tv_preview_content;
      AppCompatTextView tvPreviewContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvPreviewContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new VhClassPreviewBinding((ConstraintLayout) rootView, tvPreviewContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
