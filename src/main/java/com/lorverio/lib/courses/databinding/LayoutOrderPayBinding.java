/*
 * Binds an order summary card: two teacher info views, a divider, a teacher row and three text
 * views for name, period and total price, all under a CardView root. inflate builds the card
 * without attaching it through the inflater and adds it to the parent only on request. Either path
 * ends in bind. bind checks seven IDs in order, storing each one in id before its lookup, and
 * either returns a holder of all seven or throws naming the first ID that was not found. The
 * holder keeps plain references and never re-queries the tree.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup;

public final class LayoutOrderPayBinding implements ViewBinding {
  private final CardView rootView;

  public final TeacherInfoGroup ivChargeTeacher;

  public final TeacherInfoGroup ivLecturer;

  public final View line;

  public final RelativeLayout linearTeacher;

  public final TextView tvClassName;

  public final TextView tvClassPeriod;

  public final TextView tvClassTotalPrice;

  private LayoutOrderPayBinding(CardView rootView, TeacherInfoGroup ivChargeTeacher,
      TeacherInfoGroup ivLecturer, View line, RelativeLayout linearTeacher, TextView tvClassName,
      TextView tvClassPeriod, TextView tvClassTotalPrice) {
    this.rootView = rootView;
    this.ivChargeTeacher = ivChargeTeacher;
    this.ivLecturer = ivLecturer;
    this.line = line;
    this.linearTeacher = linearTeacher;
    this.tvClassName = tvClassName;
    this.tvClassPeriod = tvClassPeriod;
    this.tvClassTotalPrice = tvClassTotalPrice;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutOrderPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutOrderPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate with false returns the CardView itself; if it returned the parent, the final cast in
    // bind would fail. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutOrderPayBinding bind(View rootView) {
    // Every break leaves the block with id equal to the ID that just returned null, which is what
    // the error message reads.
    int id;
    missingId: {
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
      // line is kept as a plain View, so any view type with this ID is accepted and no cast can
      // fail here.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_teacher;
      // These casts assume each ID sits on the declared widget type; a different type throws
      // ClassCastException rather than the missing-view exception.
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
      TextView tvClassTotalPrice = (TextView) rootView.findViewById(id);
      if (tvClassTotalPrice == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type.
      return new LayoutOrderPayBinding((CardView) rootView, ivChargeTeacher, ivLecturer, line,
          linearTeacher, tvClassName, tvClassPeriod, tvClassTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
