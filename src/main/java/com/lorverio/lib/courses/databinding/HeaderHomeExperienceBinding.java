/*
 * Binds the header_home_experience layout: a ConstraintLayout root with a Banner, four ImageViews,
 * a LinearLayout and a TextView, each looked up by ID and kept in a public final field. inflate
 * builds the tree from the layout resource and hands its root to bind. bind alone performs the
 * lookups and calls the private constructor, so a binding exists only when all seven views were
 * found.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.youth.banner.Banner;

public final class HeaderHomeExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView icCourseZx;

  @NonNull
  public final ImageView iv1v1;

  @NonNull
  public final ImageView ivGradeArrow;

  @NonNull
  public final ImageView ivUnderstand;

  @NonNull
  public final LinearLayout layoutGrade;

  @NonNull
  public final TextView tvGradeName;

  /**
   * Only stores references; bind is its sole caller and supplies non-null values for every
   * parameter.
   */
  private HeaderHomeExperienceBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView icCourseZx, @NonNull ImageView iv1v1, @NonNull ImageView ivGradeArrow,
      @NonNull ImageView ivUnderstand, @NonNull LinearLayout layoutGrade,
      @NonNull TextView tvGradeName) {
    this.rootView = rootView;
    this.banner = banner;
    this.icCourseZx = icCourseZx;
    this.iv1v1 = iv1v1;
    this.ivGradeArrow = ivGradeArrow;
    this.ivUnderstand = ivUnderstand;
    this.layoutGrade = layoutGrade;
    this.tvGradeName = tvGradeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static HeaderHomeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind searches and
    // casts, while parent still provides layout params.
    View root = inflater.inflate(R.layout.header_home_experience, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the fields, and the first absent ID ends the search. For example,
   * if iv_1v1 is missing, banner and ic_course_zx are found first. id is then left at R.id.iv_1v1,
   * and the exception names that ID without iv_grade_arrow or any later view being checked.
   */
  @NonNull
  public static HeaderHomeExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ic_course_zx;
      ImageView icCourseZx = (ImageView) rootView.findViewById(id);
      if (icCourseZx == null) {
        break missingId;
      }

      id = R.id.iv_1v1;
      ImageView iv1v1 = (ImageView) rootView.findViewById(id);
      if (iv1v1 == null) {
        break missingId;
      }

      id = R.id.iv_grade_arrow;
      ImageView ivGradeArrow = (ImageView) rootView.findViewById(id);
      if (ivGradeArrow == null) {
        break missingId;
      }

      id = R.id.iv_understand;
      ImageView ivUnderstand = (ImageView) rootView.findViewById(id);
      if (ivUnderstand == null) {
        break missingId;
      }

      id = R.id.layout_grade;
      LinearLayout layoutGrade = (LinearLayout) rootView.findViewById(id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade_name;
      TextView tvGradeName = (TextView) rootView.findViewById(id);
      if (tvGradeName == null) {
        break missingId;
      }

      // The root is cast only after all seven views are found; a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      return new HeaderHomeExperienceBinding((ConstraintLayout) rootView, banner, icCourseZx, iv1v1,
          ivGradeArrow, ivUnderstand, layoutGrade, tvGradeName);
    }
    // On this path id holds the ID whose lookup returned null, and getResourceName converts it to
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
