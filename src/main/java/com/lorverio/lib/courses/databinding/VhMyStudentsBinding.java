/*
 * Provides typed access to six child views of the vh_my_students layout, including the
 * RecyclerView rvCourses. Both inflate overloads delegate to bind. bind finds avatar, date, name,
 * role, rv_courses and top in that order, and throws a NullPointerException naming the first id
 * missing. Only then does it cast the root to ConstraintLayout for the private constructor. The
 * binding stores references only and sets no adapter, text or image on these views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;

public final class VhMyStudentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final BootstrapLabel role;

  /**
   * Only the reference is stored; bind configures nothing on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCourses;

  @NonNull
  public final AppCompatImageView top;

  private VhMyStudentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView name, @NonNull BootstrapLabel role,
      @NonNull RecyclerView rvCourses, @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.name = name;
    this.role = role;
    this.rvCourses = rvCourses;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMyStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMyStudentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind must
    // receive. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.vh_my_students, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMyStudentsBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      BootstrapLabel role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      // The resource id is rv_courses while the field is rvCourses. The id name, not the field
      // name, is what appears in the error message.
      id = R.id.rv_courses;
      RecyclerView rvCourses = rootView.findViewById(id);
      if (rvCourses == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new VhMyStudentsBinding((ConstraintLayout) rootView, avatar, date, name, role,
          rvCourses, top);
    }
    // Example: a layout lacking top reaches here after five successful lookups, and the message
    // names the top id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
