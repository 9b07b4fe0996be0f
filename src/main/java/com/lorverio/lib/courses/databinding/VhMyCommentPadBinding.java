/*
 * Gives typed handles to the avatar, content, name, rating and role views of the vh_my_comment_pad
 * layout. These are the same view set as the vh_my_comment binding, but tied to its own layout
 * resource. Callers get an instance only through inflate or bind. bind resolves each id in turn,
 * throws a NullPointerException naming the first one it cannot find, and casts the root to
 * ConstraintLayout before calling the private constructor.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.RatingView;

public final class VhMyCommentPadBinding implements ViewBinding {
  /**
   * getRoot() returns this view, and it is also the view on which bind ran every lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final BootstrapLabel role;

  private VhMyCommentPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView name, @NonNull RatingView rating,
      @NonNull BootstrapLabel role) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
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
  public static VhMyCommentPadBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMyCommentPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_my_comment_pad, parent, false);
    // The view is added before bind runs. If bind then throws, the root stays inside parent,
    // because this addView is not undone.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMyCommentPadBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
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

      return new VhMyCommentPadBinding((ConstraintLayout) rootView, avatar, content, name, rating,
          role);
    }
    // id holds the last value assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
