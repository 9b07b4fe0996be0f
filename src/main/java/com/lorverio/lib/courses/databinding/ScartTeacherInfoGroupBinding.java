/*
 * Holds the teacher info group layout: an avatar image view plus name and role text views on a
 * constraint root. inflate builds the view tree and passes the root to bind, which resolves the
 * three children by id in the order avatar, name, role and wraps them with the root.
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

public final class ScartTeacherInfoGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView role;

  private ScartTeacherInfoGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView role) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.role = role;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScartTeacherInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScartTeacherInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the root is added afterwards, so both cases share one path.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.scart_teacher_info_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScartTeacherInfoGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return with id left on that view. With both name and role
    // missing, the message names only name.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      AppCompatTextView role = (AppCompatTextView) rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      return new ScartTeacherInfoGroupBinding((ConstraintLayout) rootView, avatar, name, role);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
