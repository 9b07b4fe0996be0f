/*
 * Binds a paid-order card inside a ConstraintLayout root: two teacher info views, a divider, a
 * teacher row, and texts for class name and period, plus the total price as a MoneyTextView.
 * inflate builds the tree without attaching it through the inflater, adds it to the parent on
 * request, and calls bind. bind takes the root as container, then checks seven IDs in a fixed
 * order. It either returns a holder of all of them or throws with the first missing ID's resource
 * name. Fields hold direct references and are not refreshed if the tree changes later.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.view.MoneyTextView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup;

public final class LayoutUserPayOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final TeacherInfoGroup ivChargeTeacher;

  public final TeacherInfoGroup ivLecturer;

  public final View line;

  public final RelativeLayout linearTeacher;

  public final TextView tvClassName;

  public final TextView tvClassPeriod;

  public final MoneyTextView tvClassTotalPrice;

  private LayoutUserPayOrderBinding(ConstraintLayout rootView, ConstraintLayout container,
      TeacherInfoGroup ivChargeTeacher, TeacherInfoGroup ivLecturer, View line,
      RelativeLayout linearTeacher, TextView tvClassName, TextView tvClassPeriod,
      MoneyTextView tvClassTotalPrice) {
    this.rootView = rootView;
    this.container = container;
    this.ivChargeTeacher = ivChargeTeacher;
    this.ivLecturer = ivLecturer;
    this.line = line;
    this.linearTeacher = linearTeacher;
    this.tvClassName = tvClassName;
    this.tvClassPeriod = tvClassPeriod;
    this.tvClassTotalPrice = tvClassTotalPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutUserPayOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutUserPayOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return this card's root, which bind treats as container. When
    // attachToParent is true the parent is added to by hand and must not be null.
    View root = inflater.inflate(R.layout.layout_user_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserPayOrderBinding bind(View rootView) {
    int id;
    missingId: {
      // container is the root itself, not a looked-up child, so it is always the same object as
      // getRoot(). A root of another type throws ClassCastException before any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_charge_teacher;
      TeacherInfoGroup ivChargeTeacher = (TeacherInfoGroup) rootView.findViewById(id);
      if (ivChargeTeacher == null) {
        break missingId;
      }

      id = R.id.iv_lecturer;
      TeacherInfoGroup ivLecturer = (TeacherInfoGroup) rootView.findViewById(id);
      if (ivLecturer == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as a plain View; any view carrying this ID passes.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_teacher;
      RelativeLayout linearTeacher = (RelativeLayout) rootView.findViewById(id);
      if (linearTeacher == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_period;
      TextView tvClassPeriod = (TextView) rootView.findViewById(id);
      if (tvClassPeriod == null) {
        break missingId;
      }

      id = R.id.tv_class_total_price;
      // The total price must be a MoneyTextView, not just any TextView; another TextView here
      // throws ClassCastException rather than the missing-view error.
      MoneyTextView tvClassTotalPrice = (MoneyTextView) rootView.findViewById(id);
      if (tvClassTotalPrice == null) {
        break missingId;
      }

      // Every required view is non-null at this point, and the root passed in is the same object
      // as container.
      return new LayoutUserPayOrderBinding((ConstraintLayout) rootView, container, ivChargeTeacher,
          ivLecturer, line, linearTeacher, tvClassName, tvClassPeriod, tvClassTotalPrice);
    }
    // id still holds the ID whose lookup returned null. getResourceName throws
    // Resources.NotFoundException if that ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
