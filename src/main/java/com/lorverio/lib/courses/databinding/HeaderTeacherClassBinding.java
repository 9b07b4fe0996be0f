/*
 * Wraps the header_teacher_class layout so callers get its eleven child views as typed, non-null
 * fields instead of repeated lookups. Callers use an inflate overload, which builds the view tree
 * and then delegates to bind, or call bind directly on a tree inflated elsewhere. bind looks up
 * each child by resource ID in a fixed order and constructs the object only after every lookup
 * succeeds, so a binding never holds a null view. The instance keeps no other state, and getRoot
 * returns the same root that bind received.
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
import com.youth.banner.Banner;

public final class HeaderTeacherClassBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SimpleDraweeView guide;

  @NonNull
  public final AppCompatTextView lessonsProgress;

  @NonNull
  public final AppCompatTextView lessonsToday;

  @NonNull
  public final AppCompatTextView myLessons;

  @NonNull
  public final View myLessonsPlaceholder;

  @NonNull
  public final AppCompatTextView myStudents;

  @NonNull
  public final View myStudentsPlaceholder;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private HeaderTeacherClassBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull SimpleDraweeView guide, @NonNull AppCompatTextView lessonsProgress,
      @NonNull AppCompatTextView lessonsToday, @NonNull AppCompatTextView myLessons,
      @NonNull View myLessonsPlaceholder, @NonNull AppCompatTextView myStudents,
      @NonNull View myStudentsPlaceholder, @NonNull AppCompatTextView noData,
      @NonNull View separator, @NonNull View separator1) {
    this.rootView = rootView;
    this.banner = banner;
    this.guide = guide;
    this.lessonsProgress = lessonsProgress;
    this.lessonsToday = lessonsToday;
    this.myLessons = myLessons;
    this.myLessonsPlaceholder = myLessonsPlaceholder;
    this.myStudents = myStudents;
    this.myStudentsPlaceholder = myStudentsPlaceholder;
    this.noData = noData;
    this.separator = separator;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated, but attaching stays false
    // so the call returns the inflated root itself rather than the parent, which LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.header_teacher_class, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTeacherClassBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; the block's last statement returns, so the code after it runs only on a miss.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.guide;
      SimpleDraweeView guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.lessons_progress;
      AppCompatTextView lessonsProgress = rootView.findViewById(id);
      if (lessonsProgress == null) {
        break missingId;
      }

      id = R.id.lessons_today;
      AppCompatTextView lessonsToday = rootView.findViewById(id);
      if (lessonsToday == null) {
        break missingId;
      }

      id = R.id.my_lessons;
      AppCompatTextView myLessons = rootView.findViewById(id);
      if (myLessons == null) {
        break missingId;
      }

      id = R.id.my_lessons_placeholder;
      View myLessonsPlaceholder = rootView.findViewById(id);
      if (myLessonsPlaceholder == null) {
        break missingId;
      }

      id = R.id.my_students;
      AppCompatTextView myStudents = rootView.findViewById(id);
      if (myStudents == null) {
        break missingId;
      }

      id = R.id.my_students_placeholder;
      View myStudentsPlaceholder = rootView.findViewById(id);
      if (myStudentsPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_data;
      AppCompatTextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HeaderTeacherClassBinding((ConstraintLayout) rootView, banner, guide,
          lessonsProgress, lessonsToday, myLessons, myLessonsPlaceholder, myStudents,
          myStudentsPlaceholder, noData, separator, separator1);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form for the message;
    // because lookups run in order, only the first missing view is reported, e.g. guide before
    // lessons_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
