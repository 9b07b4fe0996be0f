/*
 * Gives typed access to the two child views of the vh_complain_teacher layout. Both inflate
 * overloads end in bind, which looks up checkbox and then teacher by id. It throws a
 * NullPointerException naming the first id not found. Only when both exist is the root cast to
 * ConstraintLayout and passed to the private constructor.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup;

public final class VhComplainTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkbox;

  @NonNull
  public final TeacherInfoGroup teacher;

  private VhComplainTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkbox, @NonNull TeacherInfoGroup teacher) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.teacher = teacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhComplainTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhComplainTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the view returned here is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.vh_complain_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhComplainTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.teacher;
      TeacherInfoGroup teacher = rootView.findViewById(id);
      if (teacher == null) {
        break missingId;
      }

      // The cast is the last step, so a root of another type passes both lookups and then fails
      // with ClassCastException.
      return new VhComplainTeacherBinding((ConstraintLayout) rootView, checkbox, teacher);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
