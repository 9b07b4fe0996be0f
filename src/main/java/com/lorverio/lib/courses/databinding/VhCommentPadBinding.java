/*
 * Holds typed references to the child views of the vh_comment_pad layout. Both inflate overloads
 * inflate the layout and hand its root to bind. bind finds each required child by id, throws a
 * NullPointerException naming the first id it cannot find, and only then calls the private
 * constructor. The root must be a ConstraintLayout, and container is that same root object rather
 * than a separate child.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.RatingView;

public final class VhCommentPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatTextView commentNumLeft;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final BootstrapLabel role;

  /**
   * Private, so every instance has first passed bind's null checks on each view.
   */
  private VhCommentPadBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatTextView commentNumLeft, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatTextView name,
      @NonNull RatingView rating, @NonNull BootstrapLabel role) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentNumLeft = commentNumLeft;
    this.container = container;
    this.etComment = etComment;
    this.name = name;
    this.rating = rating;
    this.role = role;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCommentPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCommentPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs. The
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.vh_comment_pad, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly. If bind then throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCommentPadBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_num_left;
      AppCompatTextView commentNumLeft = rootView.findViewById(id);
      if (commentNumLeft == null) {
        break missingId;
      }

      // This cast runs only after avatar and comment_num_left are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_comment;
      AppCompatEditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.role;
      BootstrapLabel role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      return new VhCommentPadBinding((ConstraintLayout) rootView, avatar, commentNumLeft,
          container, etComment, name, rating, role);
    }
    // Example: with avatar present but comment_num_left absent, id still holds
    // R.id.comment_num_left at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
