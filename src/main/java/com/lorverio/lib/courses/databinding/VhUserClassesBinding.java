/*
 * Holds the child views of the inflated vh_user_classes layout, whose root is a FrameLayout, as
 * public final fields. Both inflate methods inflate the layout and pass its root to bind, which
 * can also wrap a root inflated elsewhere. bind looks up nine children by id in a fixed order,
 * among them a startToLearn text view, and throws a NullPointerException naming the first id it
 * cannot find, so a returned instance has every field set.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.LessonStatus;
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup;

public final class VhUserClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LessonStatus castingContainer;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final BootstrapLabel classProgress;

  /**
   * A child LinearLayout found by the id container; the root is held separately in rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView lessonProgress;

  @NonNull
  public final View separator;

  /**
   * Looked up by start_to_learn; a layout without this view makes bind throw.
   */
  @NonNull
  public final AppCompatTextView startToLearn;

  @NonNull
  public final TeacherInfoGroup teacher1;

  @NonNull
  public final TeacherInfoGroup teacher2;

  /**
   * Private and unchecked: it trusts bind to have confirmed all nine views first.
   */
  private VhUserClassesBinding(@NonNull FrameLayout rootView, @NonNull LessonStatus castingContainer,
      @NonNull AppCompatTextView className, @NonNull BootstrapLabel classProgress,
      @NonNull LinearLayout container, @NonNull AppCompatTextView lessonProgress,
      @NonNull View separator, @NonNull AppCompatTextView startToLearn,
      @NonNull TeacherInfoGroup teacher1, @NonNull TeacherInfoGroup teacher2) {
    this.rootView = rootView;
    this.castingContainer = castingContainer;
    this.className = className;
    this.classProgress = classProgress;
    this.container = container;
    this.lessonProgress = lessonProgress;
    this.separator = separator;
    this.startToLearn = startToLearn;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhUserClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is returned detached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhUserClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the root for bind; attaching, when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.vh_user_classes, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhUserClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view; with both
    // start_to_learn and teacher2 absent, the message names start_to_learn, because it is checked
    // first.
    missingId: {
      id = R.id.casting_container;
      LessonStatus castingContainer = rootView.findViewById(id);
      if (castingContainer == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_progress;
      BootstrapLabel classProgress = rootView.findViewById(id);
      if (classProgress == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lesson_progress;
      AppCompatTextView lessonProgress = rootView.findViewById(id);
      if (lessonProgress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_to_learn;
      AppCompatTextView startToLearn = rootView.findViewById(id);
      if (startToLearn == null) {
        break missingId;
      }

      id = R.id.teacher1;
      TeacherInfoGroup teacher1 = rootView.findViewById(id);
      if (teacher1 == null) {
        break missingId;
      }

      id = R.id.teacher2;
      TeacherInfoGroup teacher2 = rootView.findViewById(id);
      if (teacher2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups succeed.
      return new VhUserClassesBinding((FrameLayout) rootView, castingContainer, className,
          classProgress, container, lessonProgress, separator, startToLearn, teacher1, teacher2);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
