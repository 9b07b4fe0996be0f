/*
 * Binds the six child views of the cv_calendar_group layout, whose root must be a
 * ConstraintLayout, into final typed fields. Both inflate overloads end in bind, which looks each
 * id up in a fixed order and builds the instance only when every one is found. It throws a
 * NullPointerException naming the first missing id otherwise.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.calendar.CalendarView;

public final class CvCalendarGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cgCurMonth;

  /**
   * CalendarView here is the class from the courses calendar widgets package, not
   * android.widget.CalendarView. A view of the platform class under cg_date would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final CalendarView cgDate;

  /**
   * Both cg_date and cg_dates are required, so a layout that keeps only the pager or only the
   * single calendar view fails to bind.
   */
  @NonNull
  public final ViewPager cgDates;

  @NonNull
  public final LinearLayout cgHeader;

  @NonNull
  public final AppCompatImageView cgNavLeft;

  @NonNull
  public final AppCompatImageView cgNavRight;

  /**
   * Private, so instances come only from bind once all six views are non-null.
   */
  private CvCalendarGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cgCurMonth, @NonNull CalendarView cgDate,
      @NonNull ViewPager cgDates, @NonNull LinearLayout cgHeader,
      @NonNull AppCompatImageView cgNavLeft, @NonNull AppCompatImageView cgNavRight) {
    this.rootView = rootView;
    this.cgCurMonth = cgCurMonth;
    this.cgDate = cgDate;
    this.cgDates = cgDates;
    this.cgHeader = cgHeader;
    this.cgNavLeft = cgNavLeft;
    this.cgNavRight = cgNavRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCalendarGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvCalendarGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the calendar root itself is returned for bind. When attachToParent
    // is true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.cv_calendar_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCalendarGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view of another class under an id fails the typed assignment with ClassCastException,
      // not with the missing-view message.
      id = R.id.cg_cur_month;
      AppCompatTextView cgCurMonth = rootView.findViewById(id);
      if (cgCurMonth == null) {
        break missingId;
      }

      id = R.id.cg_date;
      CalendarView cgDate = rootView.findViewById(id);
      if (cgDate == null) {
        break missingId;
      }

      id = R.id.cg_dates;
      ViewPager cgDates = rootView.findViewById(id);
      if (cgDates == null) {
        break missingId;
      }

      id = R.id.cg_header;
      LinearLayout cgHeader = rootView.findViewById(id);
      if (cgHeader == null) {
        break missingId;
      }

      id = R.id.cg_nav_left;
      AppCompatImageView cgNavLeft = rootView.findViewById(id);
      if (cgNavLeft == null) {
        break missingId;
      }

      id = R.id.cg_nav_right;
      AppCompatImageView cgNavRight = rootView.findViewById(id);
      if (cgNavRight == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CvCalendarGroupBinding((ConstraintLayout) rootView, cgCurMonth, cgDate, cgDates,
          cgHeader, cgNavLeft, cgNavRight);
    }
    // For example, with cg_nav_right missing, id holds R.id.cg_nav_right and the message ends with
    // <package>:id/cg_nav_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
