/*
 * Inflates or binds the course order detail layout and keeps typed references to its views, so
 * callers do not have to look them up again. A caller gets an instance from one of the inflate
 * methods, which inflate the layout resource and pass its root to bind, or calls bind directly on
 * a view tree that is already inflated. bind looks up the views one by one and wraps the included
 * toolbar in its own ToolbarBinding. It then either builds the binding through the private
 * constructor or throws a NullPointerException that names the first view it could not find. Every
 * field is final and set once, so a binding always reflects the view tree it was built from.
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
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityCourseOrderDetailBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's
     * top-level element must be a LinearLayout, or bind fails with a ClassCastException after all
     * lookups have passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BootstrapLabel btnContactService;

    @NonNull
    public final ConstraintLayout containerClassInfo;

    @NonNull
    public final ConstraintLayout containerOrderInfo;

    @NonNull
    public final RelativeLayout containerPayPrice;

    @NonNull
    public final TeacherInfoGroup ivChargeTeacher;

    @NonNull
    public final TeacherInfoGroup ivLecturer;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout linearTeacher;

    @NonNull
    public final OrderStatusLayout orderStatusLayout;

    /**
     * Held as a ToolbarBinding rather than a view. bind finds the included toolbar's root by ID
     * and binds that subtree separately, so the toolbar's child views are reached through this
     * nested binding.
     */
    @NonNull
    public final ToolbarBinding toolbarHeader;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final BootstrapLabel tvClassPeriod;

    @NonNull
    public final MoneyTextView tvClassTotalPrice;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final MoneyTextView tvOrderPayPrice;

    @NonNull
    public final TextView tvOrderPayway;

    @NonNull
    public final TextView tvOrderTime;

    /**
     * Private, and only bind calls it, after checking every argument against null; that check is
     * what backs the NonNull annotations on the fields.
     */
    private ActivityCourseOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull BootstrapLabel btnContactService, @NonNull ConstraintLayout containerClassInfo,
            @NonNull ConstraintLayout containerOrderInfo, @NonNull RelativeLayout containerPayPrice,
            @NonNull TeacherInfoGroup ivChargeTeacher, @NonNull TeacherInfoGroup ivLecturer,
            @NonNull View line, @NonNull LinearLayout linearTeacher,
            @NonNull OrderStatusLayout orderStatusLayout, @NonNull ToolbarBinding toolbarHeader,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tvClassName, @NonNull BootstrapLabel tvClassPeriod,
            @NonNull MoneyTextView tvClassTotalPrice, @NonNull TextView tvOrderNo,
            @NonNull MoneyTextView tvOrderPayPrice, @NonNull TextView tvOrderPayway,
            @NonNull TextView tvOrderTime) {
        this.rootView = rootView;
        this.btnContactService = btnContactService;
        this.containerClassInfo = containerClassInfo;
        this.containerOrderInfo = containerOrderInfo;
        this.containerPayPrice = containerPayPrice;
        this.ivChargeTeacher = ivChargeTeacher;
        this.ivLecturer = ivLecturer;
        this.line = line;
        this.linearTeacher = linearTeacher;
        this.orderStatusLayout = orderStatusLayout;
        this.toolbarHeader = toolbarHeader;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvClassName = tvClassName;
        this.tvClassPeriod = tvClassPeriod;
        this.tvClassTotalPrice = tvClassTotalPrice;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderPayPrice = tvOrderPayPrice;
        this.tvOrderPayway = tvOrderPayway;
        this.tvOrderTime = tvOrderTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout given to bind; this is the view a caller hands to
        // setContentView or adds to a container.
        return rootView;
    }

    @NonNull
    public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere; the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot set to false lets the inflater build layout params
        // that match the parent's type while leaving the view detached. Attaching is done
        // explicitly below, so bind receives the inflated root itself and not the parent that
        // inflate would return when attaching.
        View root = inflater.inflate(R.layout.activity_course_order_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains these IDs. Each lookup searches the root and its
     * descendants, and the first lookup that returns null ends the block early.
     */
    @NonNull
    public static ActivityCourseOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // The order of these checks decides which ID is reported when several are missing. For
            // example, if both btn_contact_service and tv_order_time are absent, only
            // btn_contact_service appears in the message.
            id = R.id.btn_contact_service;
            BootstrapLabel btnContactService = rootView.findViewById(id);
            if (btnContactService == null) {
                break missingId;
            }

            id = R.id.container_class_info;
            ConstraintLayout containerClassInfo = rootView.findViewById(id);
            if (containerClassInfo == null) {
                break missingId;
            }

            id = R.id.container_order_info;
            ConstraintLayout containerOrderInfo = rootView.findViewById(id);
            if (containerOrderInfo == null) {
                break missingId;
            }

            id = R.id.container_pay_price;
            RelativeLayout containerPayPrice = rootView.findViewById(id);
            if (containerPayPrice == null) {
                break missingId;
            }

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

            id = R.id.linear_teacher;
            LinearLayout linearTeacher = rootView.findViewById(id);
            if (linearTeacher == null) {
                break missingId;
            }

            id = R.id.order_status_layout;
            OrderStatusLayout orderStatusLayout = rootView.findViewById(id);
            if (orderStatusLayout == null) {
                break missingId;
            }

            // The included toolbar is first checked as a plain View, so a missing include is
            // reported under toolbar_header; only after that are its children bound.
            id = R.id.toolbar_header;
            View toolbarHeader = rootView.findViewById(id);
            if (toolbarHeader == null) {
                break missingId;
            }
            // Child lookups inside the toolbar are left to ToolbarBinding.bind, which runs on the
            // include's root rather than on this layout's root.
            ToolbarBinding binding_toolbarHeader = ToolbarBinding.bind(toolbarHeader);

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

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

            id = R.id.tv_order_pay_price;
            MoneyTextView tvOrderPayPrice = rootView.findViewById(id);
            if (tvOrderPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_payway;
            TextView tvOrderPayway = rootView.findViewById(id);
            if (tvOrderPayway == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed. The cast here is the point where a
            // root of any other type fails.
            return new ActivityCourseOrderDetailBinding((LinearLayout) rootView, btnContactService,
                    containerClassInfo, containerOrderInfo, containerPayPrice, ivChargeTeacher,
                    ivLecturer, line, linearTeacher, orderStatusLayout, binding_toolbarHeader, tv1,
                    tv2, tv3, tvClassName, tvClassPeriod, tvClassTotalPrice, tvOrderNo,
                    tvOrderPayPrice, tvOrderPayway, tvOrderTime);
        }
        // id still holds the ID whose lookup failed, and getResourceName turns it into the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means any binding that exists has all of its fields
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
