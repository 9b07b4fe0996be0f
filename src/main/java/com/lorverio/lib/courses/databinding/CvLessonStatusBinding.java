/*
 * Holds typed references to the views of the cv_lesson_status layout: a ConstraintLayout root, a
 * SimpleDraweeView and a text view. Both inflate overloads produce a root view and pass it to
 * bind, which looks up each child by id. An instance exists only after every child has been found.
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
import com.lorverio.lib.courses.R;

public final class CvLessonStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView gifCasting;

  @NonNull
  public final AppCompatTextView tvCasting;

  private CvLessonStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView gifCasting, @NonNull AppCompatTextView tvCasting) {
    this.rootView = rootView;
    this.gifCasting = gifCasting;
    this.tvCasting = tvCasting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLessonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvLessonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind needs, while the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cv_lesson_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvLessonStatusBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.gif_casting;
      SimpleDraweeView gifCasting = rootView.findViewById(id);
      if (gifCasting == null) {
        break missingId;
      }

      id = R.id.tv_casting;
      AppCompatTextView tvCasting = rootView.findViewById(id);
      if (tvCasting == null) {
        break missingId;
      }

      return new CvLessonStatusBinding((ConstraintLayout) rootView, gifCasting, tvCasting);
    }
    // getResourceName turns the failing id into text of the form package:id/tv_casting for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
