/*
 * Binds the activity_class_schedule layout to typed fields for its toolbar, a translucent toolbar
 * container, a calendar group, a class list and two text views. inflate builds the tree and
 * delegates to bind. bind looks up the six ids in order, wraps app_bar in a nested ToolbarBinding,
 * and either returns a complete binding or throws naming the first id it could not find.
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

public final class ActivityClassScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, found inside this layout by id app_bar, separately from
   * appBarBox.
   */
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

  private ActivityClassScheduleBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is deferred to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassScheduleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Built immediately after its view is found, so errors from ToolbarBinding.bind surface
      // before app_bar_box is checked.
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

      // The root is cast to ConstraintLayout only here, after all lookups pass, so a wrong root
      // type fails last with ClassCastException rather than as a missing view.
      return new ActivityClassScheduleBinding((ConstraintLayout) rootView, binding_appBar,
          appBarBox, calendar, rvClasses, tips, title);
    }
    // Example: if title is the only view missing, the block breaks at the last check with id equal
    // to R.id.title, and that id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
