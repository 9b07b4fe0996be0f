/*
 * Holds typed references to the root layout and the two buttons of activity_main. Both inflate
 * paths lead into bind, which looks up each view by id. If any view is absent, bind fails at once
 * with the missing id's resource name.
 */
package com.lorverio.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.app.component.R;

@SuppressWarnings("unchecked")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button launchStudent;

  @NonNull
  public final Button launchTeacher;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button launchStudent,
      @NonNull Button launchTeacher) {
    this.rootView = rootView;
    this.launchStudent = launchStudent;
    this.launchTeacher = launchTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, so bind gets that view, and
    // attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.launch_student;
      Button launchStudent = rootView.findViewById(id);
      if (launchStudent == null) {
        break missingId;
      }

      id = R.id.launch_teacher;
      Button launchTeacher = rootView.findViewById(id);
      if (launchTeacher == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, launchStudent, launchTeacher);
    }
    // Example: if launch_student is found but launch_teacher is not, id is R.id.launch_teacher and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
