/*
 * Binds the vh_student_course layout, exposing thirteen child views: text views, two Guidelines
 * and four plain View separators. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves all thirteen ids in field order and throws a NullPointerException naming the first
 * id it cannot find. It then casts the root to ConstraintLayout for the private constructor.
 * Guidelines and separators are held exactly as found, with no extra handling.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class VhStudentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView className;

  /**
   * A Guideline is a ConstraintLayout helper, so its constraints apply only because the root is a
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatTextView learnedNum;

  @NonNull
  public final AppCompatTextView leftNum;

  /**
   * Typed as plain View, so any view class carrying this id in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final AppCompatTextView tipsLearned;

  @NonNull
  public final AppCompatTextView tipsLeft;

  @NonNull
  public final AppCompatTextView tipsTotal;

  @NonNull
  public final AppCompatTextView totalNum;

  /**
   * Takes fourteen arguments in a fixed order: the root followed by the thirteen children in field
   * order.
   */
  private VhStudentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView className, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull AppCompatTextView learnedNum,
      @NonNull AppCompatTextView leftNum, @NonNull View separator, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull AppCompatTextView tipsLearned,
      @NonNull AppCompatTextView tipsLeft, @NonNull AppCompatTextView tipsTotal,
      @NonNull AppCompatTextView totalNum) {
    this.rootView = rootView;
    this.className = className;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.learnedNum = learnedNum;
    this.leftNum = leftNum;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.tipsLearned = tipsLearned;
    this.tipsLeft = tipsLeft;
    this.tipsTotal = tipsTotal;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhStudentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhStudentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but does not attach, keeping the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.vh_student_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhStudentCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.class_name;
      AppCompatTextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      // Guidelines are required like the visible views, so a layout without guideline1 makes bind
      // throw here.
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.learned_num;
      AppCompatTextView learnedNum = rootView.findViewById(id);
      if (learnedNum == null) {
        break missingId;
      }

      id = R.id.left_num;
      AppCompatTextView leftNum = rootView.findViewById(id);
      if (leftNum == null) {
        break missingId;
      }

      // The four separators are checked in sequence, separator through separator3, and the first
      // absent one is the one reported.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.tips_learned;
      AppCompatTextView tipsLearned = rootView.findViewById(id);
      if (tipsLearned == null) {
        break missingId;
      }

      id = R.id.tips_left;
      AppCompatTextView tipsLeft = rootView.findViewById(id);
      if (tipsLeft == null) {
        break missingId;
      }

      id = R.id.tips_total;
      AppCompatTextView tipsTotal = rootView.findViewById(id);
      if (tipsTotal == null) {
        break missingId;
      }

      id = R.id.total_num;
      AppCompatTextView totalNum = rootView.findViewById(id);
      if (totalNum == null) {
        break missingId;
      }

      // Argument order must mirror the constructor. className, learnedNum, leftNum and the tips
      // and total views are all AppCompatTextView, so an order slip would compile and bind the
      // wrong text view.
      return new VhStudentCourseBinding((ConstraintLayout) rootView, className, guideline1,
          guideline2, learnedNum, leftNum, separator, separator1, separator2, separator3,
          tipsLearned, tipsLeft, tipsTotal, totalNum);
    }
    // Example: with class_name and guideline1 present but guideline2 absent, two lookups succeed.
    // The break leaves id at R.id.guideline2, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
