/*
 * Keeps typed references to the views of the activity_teacher_class_schedule layout so callers
 * need not look them up again. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root straight to bind. bind looks up six required views in a fixed order and
 * throws on the first one it cannot find, so any instance it returns has every field set. All
 * fields are final and set once in the private constructor, so a binding never changes after it is
 * created.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.courses.common.widgets.calendar.CalendarGroup;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityTeacherClassScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final CalendarGroup calendar;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView title;

  private ActivityTeacherClassScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout appBarBox,
      @NonNull CalendarGroup calendar, @NonNull RecyclerView rvClasses,
      @NonNull AppCompatTextView tips, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.calendar = calendar;
    this.rvClasses = rvClasses;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere, so the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind receives the layout's
    // own root rather than the parent. The parent, if given, still supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherClassScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Only app_bar is fetched as a plain View and passed to ToolbarBinding.bind, and that result
      // is what the appBar field holds; the other views are stored as found.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.app_bar_box;
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarGroup calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.rv_classes;
      RecyclerView rvClasses = rootView.findViewById(id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTeacherClassScheduleBinding((ConstraintLayout) rootView, binding_appBar,
          appBarBox, calendar, rvClasses, tips, title);
    }
    // Reached only through a break, so id names the first missing view in lookup order. For
    // example, if app_bar and app_bar_box exist but calendar does not, id still holds
    // R.id.calendar, the message ends in id/calendar, and rv_classes, tips and title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
