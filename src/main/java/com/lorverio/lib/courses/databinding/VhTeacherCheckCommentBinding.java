/*
 * Exposes the child views of the vh_teacher_check_comment layout, plus a container field that is
 * the layout root itself. Either inflate overload hands the inflated root to bind. bind looks up
 * avatar, content, name, rating, role and separator in order, stops with a NullPointerException
 * naming the first missing id, and otherwise calls the private constructor. Because container is
 * the cast root, getRoot() and container return the same ConstraintLayout.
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

public final class VhTeacherCheckCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * This is the same object as rootView. It is set by casting the root, not by an id lookup, so
   * bind performs no container id check.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final BootstrapLabel role;

  /**
   * Held as plain View, so its concrete class in the layout does not matter.
   */
  @NonNull
  public final View separator;

  private VhTeacherCheckCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView name,
      @NonNull RatingView rating, @NonNull BootstrapLabel role, @NonNull View separator) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.content = content;
    this.name = name;
    this.rating = rating;
    this.role = role;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhTeacherCheckCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhTeacherCheckCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_teacher_check_comment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhTeacherCheckCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Runs after avatar is found, so a root of the wrong type throws ClassCastException here,
      // before content and the later ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new VhTeacherCheckCommentBinding((ConstraintLayout) rootView, avatar, container,
          content, name, rating, role, separator);
    }
    // Example: if role is absent, four lookups succeed before the break, and the message gives the
    // role resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
