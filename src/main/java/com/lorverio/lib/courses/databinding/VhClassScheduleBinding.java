/*
 * Holds the class-schedule item layout, whose root is a frame holding a lesson status view, a
 * class name, two progress views, an inner linear container, a separator, a start text view and
 * two teacher info groups. inflate builds the tree from the layout resource and passes the root to
 * bind. bind resolves the nine children by id in field order and throws on the first one absent;
 * otherwise it returns a holder of final references.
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

public final class VhClassScheduleBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the constraint roots of the other bindings, and it is a
   * different view from container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LessonStatus castingContainer;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final BootstrapLabel classProgress;

  /**
   * A text view, while classProgress is a label; the two are separate views with separate ids.
   */
  @NonNull
  public final AppCompatTextView classProgress1;

  /**
   * Found by id inside the frame, so it is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView startToLearn;

  /**
   * teacher1 and teacher2 share the TeacherInfoGroup type but are looked up by different ids, so
   * each binds to its own instance.
   */
  @NonNull
  public final TeacherInfoGroup teacher1;

  @NonNull
  public final TeacherInfoGroup teacher2;

  private VhClassScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull LessonStatus castingContainer, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classProgress, @NonNull AppCompatTextView classProgress1,
      @NonNull LinearLayout container, @NonNull View separator,
      @NonNull AppCompatTextView startToLearn, @NonNull TeacherInfoGroup teacher1,
      @NonNull TeacherInfoGroup teacher2) {
    this.rootView = rootView;
    this.castingContainer = castingContainer;
    this.className = className;
    this.classProgress = classProgress;
    this.classProgress1 = classProgress1;
    this.container = container;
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
  public static VhClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from adding the root. The addView below does it
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.vh_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhClassScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.casting_container;
      LessonStatus castingContainer = (LessonStatus) rootView.findViewById(id);
      if (castingContainer == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = (AppCompatTextView) rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_progress;
      BootstrapLabel classProgress = (BootstrapLabel) rootView.findViewById(id);
      if (classProgress == null) {
        break missingId;
      }

      id = R.id.class_progress1;
      AppCompatTextView classProgress1 = (AppCompatTextView) rootView.findViewById(id);
      if (classProgress1 == null) {
        break missingId;
      }

      // If container is missing, the break leaves id on container and the four later lookups are
      // skipped.
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_to_learn;
      AppCompatTextView startToLearn = (AppCompatTextView) rootView.findViewById(id);
      if (startToLearn == null) {
        break missingId;
      }

      id = R.id.teacher1;
      TeacherInfoGroup teacher1 = (TeacherInfoGroup) rootView.findViewById(id);
      if (teacher1 == null) {
        break missingId;
      }

      id = R.id.teacher2;
      TeacherInfoGroup teacher2 = (TeacherInfoGroup) rootView.findViewById(id);
      if (teacher2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws ClassCastException at this cast
      // even after all nine lookups succeed.
      return new VhClassScheduleBinding((FrameLayout) rootView, castingContainer, className,
          classProgress, classProgress1, container, separator, startToLearn, teacher1, teacher2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
