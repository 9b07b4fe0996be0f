/*
 * Binds the dialog_class_review layout: a ConstraintLayout root with a close image, an inner
 * ConstraintLayout and three text views named content, time and tips. Either inflate overload
 * creates the views and hands the root to bind. bind collects each child by id and only constructs
 * the binding when all are found.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class DialogClassReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tips;

  /**
   * All fields are final and set once here, so a binding keeps pointing at the same views for its
   * whole life.
   */
  private DialogClassReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.content = content;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and no attachment. The root's layout_ attributes are
    // therefore not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root view; with true it would return the parent,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_class_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup yields null and the block is left, id
    // still identifies that child for the error message.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was called with a
      // root of another type.
      return new DialogClassReviewBinding((ConstraintLayout) rootView, close, container, content,
          time, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
