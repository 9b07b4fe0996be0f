/*
 * Gives typed access to the views of the item_user_order layout, including two teacher groups, an
 * order status layout and several text views. inflate creates the tree and passes the root to
 * bind. bind looks up twelve child views by id in a fixed order and hands them, with the root, to
 * the private constructor. The root is stored twice: in the private rootView_, which getRoot
 * returns, and in the public rootView field. bind fills both from the same view. A missing child
 * stops binding with an exception that names it.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.view.MoneyTextView;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup;
import com.lorverio.lib.courses.user.order.OrderStatusLayout;

public final class ItemUserOrderBinding implements ViewBinding {
  /**
   * The trailing underscore separates this field from the public rootView field below, which holds
   * the same view object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TeacherInfoGroup ivChargeTeacher;

  @NonNull
  public final TeacherInfoGroup ivLecturer;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout linearOrderInfo;

  @NonNull
  public final LinearLayout linearTeacher;

  @NonNull
  public final OrderStatusLayout orderStatusLayout;

  /**
   * This field is the same view as the one getRoot returns. It is taken from the root passed to
   * bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final BootstrapLabel tvClassPeriod;

  @NonNull
  public final MoneyTextView tvClassTotalPrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderSnTemp;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * The first and eighth arguments are both the root cast to ConstraintLayout. The first is stored
   * as rootView_ and the eighth, rootView2, as the public rootView.
   */
  private ItemUserOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TeacherInfoGroup ivChargeTeacher, @NonNull TeacherInfoGroup ivLecturer,
      @NonNull View line, @NonNull RelativeLayout linearOrderInfo,
      @NonNull LinearLayout linearTeacher, @NonNull OrderStatusLayout orderStatusLayout,
      @NonNull ConstraintLayout rootView2, @NonNull TextView tvClassName,
      @NonNull BootstrapLabel tvClassPeriod, @NonNull MoneyTextView tvClassTotalPrice,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderSnTemp, @NonNull TextView tvOrderStatus) {
    this.rootView_ = rootView;
    this.ivChargeTeacher = ivChargeTeacher;
    this.ivLecturer = ivLecturer;
    this.line = line;
    this.linearOrderInfo = linearOrderInfo;
    this.linearTeacher = linearTeacher;
    this.orderStatusLayout = orderStatusLayout;
    this.rootView = rootView2;
    this.tvClassName = tvClassName;
    this.tvClassPeriod = tvClassPeriod;
    this.tvClassTotalPrice = tvClassTotalPrice;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderSnTemp = tvOrderSnTemp;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, and the first null one breaks out with id naming it. For
    // example, if line and tv_order_status are both missing, the error reports line.
    missingId: {
      id = R.id.iv_charge_teacher;
      TeacherInfoGroup ivChargeTeacher = rootView.findViewById(id);
      if (ivChargeTeacher == null) {
        break missingId;
      }

      id = R.id.iv_lecturer;
      TeacherInfoGroup ivLecturer = rootView.findViewById(id);
      if (ivLecturer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_order_info;
      RelativeLayout linearOrderInfo = rootView.findViewById(id);
      if (linearOrderInfo == null) {
        break missingId;
      }

      id = R.id.linear_teacher;
      LinearLayout linearTeacher = rootView.findViewById(id);
      if (linearTeacher == null) {
        break missingId;
      }

      // The result is cast to OrderStatusLayout at this assignment. A view with this id of another
      // type throws ClassCastException instead of being reported as missing.
      id = R.id.order_status_layout;
      OrderStatusLayout orderStatusLayout = rootView.findViewById(id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type fails here only after the first
      // six views were found, and an earlier missing view is reported first.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_period;
      BootstrapLabel tvClassPeriod = rootView.findViewById(id);
      if (tvClassPeriod == null) {
        break missingId;
      }

      id = R.id.tv_class_total_price;
      MoneyTextView tvClassTotalPrice = rootView.findViewById(id);
      if (tvClassTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_sn_temp;
      TextView tvOrderSnTemp = rootView.findViewById(id);
      if (tvOrderSnTemp == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so both root fields end up holding the same
      // object as rootView2.
      return new ItemUserOrderBinding((ConstraintLayout) rootView, ivChargeTeacher, ivLecturer,
          line, linearOrderInfo, linearTeacher, orderStatusLayout, rootView2, tvClassName,
          tvClassPeriod, tvClassTotalPrice, tvOrderNo, tvOrderSnTemp, tvOrderStatus);
    }
    // The id number becomes its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
