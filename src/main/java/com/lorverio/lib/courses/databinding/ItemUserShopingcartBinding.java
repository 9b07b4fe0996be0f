/*
 * Gives typed access to the views of the item_user_shopingcart layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. Either inflate overload creates the tree and passes
 * its root to bind. bind looks up eleven child views by id, including two ConstraintLayouts nested
 * inside the root, and passes them to the private constructor. getRoot returns the LinearLayout.
 * If any child is absent, bind throws with the first missing id and no binding is built.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.view.MoneyTextView;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.CartTeacherInfoGroup;

public final class ItemUserShopingcartBinding implements ViewBinding {
  /**
   * This field is typed as LinearLayout, so getRoot returns that type and bind casts the root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FrameLayout checkboxContainer;

  /**
   * A ConstraintLayout found by id inside the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout infoLl;

  @NonNull
  public final CartTeacherInfoGroup ivChargeTeacher;

  @NonNull
  public final CartTeacherInfoGroup ivLecturer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final BootstrapLabel tvClassPeriod;

  @NonNull
  public final MoneyTextView tvCurPrice;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * The constructor only stores the views bind has already checked for null, so every field is
   * non-null once built.
   */
  private ItemUserShopingcartBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull FrameLayout checkboxContainer, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout infoLl, @NonNull CartTeacherInfoGroup ivChargeTeacher,
      @NonNull CartTeacherInfoGroup ivLecturer, @NonNull View line, @NonNull TextView tvClassName,
      @NonNull BootstrapLabel tvClassPeriod, @NonNull MoneyTextView tvCurPrice,
      @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.container = container;
    this.infoLl = infoLl;
    this.ivChargeTeacher = ivChargeTeacher;
    this.ivLecturer = ivLecturer;
    this.line = line;
    this.tvClassName = tvClassName;
    this.tvClassPeriod = tvClassPeriod;
    this.tvCurPrice = tvCurPrice;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShopingcartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShopingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only layout params here. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_shopingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShopingcartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first null lookup breaks out of this block with id set to that view's id. Later views
    // are not checked, so only one missing view is ever reported.
    missingId: {
      id = R.id.checkbox;
      // findViewById checks the view it is called on and then its descendants, so the whole item
      // tree is searched for each id.
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      FrameLayout checkboxContainer = rootView.findViewById(id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.info_ll;
      ConstraintLayout infoLl = rootView.findViewById(id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.iv_charge_teacher;
      // The cast to CartTeacherInfoGroup happens at this assignment. A view with this id of
      // another type throws ClassCastException rather than the missing-view error.
      CartTeacherInfoGroup ivChargeTeacher = rootView.findViewById(id);
      if (ivChargeTeacher == null) {
        break missingId;
      }

      id = R.id.iv_lecturer;
      CartTeacherInfoGroup ivLecturer = rootView.findViewById(id);
      if (ivLecturer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_cur_price;
      MoneyTextView tvCurPrice = rootView.findViewById(id);
      if (tvCurPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups. A root of another type fails here even
      // though every child was found.
      return new ItemUserShopingcartBinding((LinearLayout) rootView, checkbox, checkboxContainer,
          container, infoLl, ivChargeTeacher, ivLecturer, line, tvClassName, tvClassPeriod,
          tvCurPrice, tvOriginPrice);
    }
    // The resource name makes the exception identify which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
