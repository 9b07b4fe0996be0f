/*
 * Binds the activity_class_detail layout, whose root is a SwipeRefreshLayout, to typed fields for
 * its toolbar, class info header, class list, separators and two teacher panels. The inflate
 * overloads build the tree and pass it to bind. bind looks up each required id in turn, wraps
 * app_bar in a ToolbarBinding, and constructs the instance only when nothing is missing; otherwise
 * it throws naming the first absent id.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityClassDetailBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ConstraintLayout cdClassInfo;

  @NonNull
  public final AppCompatImageView cdTop;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final BootstrapLabel classProgress;

  @NonNull
  public final AppCompatTextView complain;

  /**
   * Same object as the private root. Exposing it here lets callers reach the refresh layout as a
   * named field as well as through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final Space space;

  @NonNull
  public final TeacherInfoGroup teacher1;

  @NonNull
  public final TeacherInfoGroup teacher2;

  @NonNull
  public final AppCompatTextView tips;

  private ActivityClassDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ConstraintLayout cdClassInfo,
      @NonNull AppCompatImageView cdTop, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classProgress, @NonNull AppCompatTextView complain,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvClasses,
      @NonNull View separator, @NonNull View separator1, @NonNull Space space,
      @NonNull TeacherInfoGroup teacher1, @NonNull TeacherInfoGroup teacher2,
      @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdClassInfo = cdClassInfo;
    this.cdTop = cdTop;
    this.className = className;
    this.classProgress = classProgress;
    this.complain = complain;
    this.refresh = refresh;
    this.rvClasses = rvClasses;
    this.separator = separator;
    this.separator1 = separator1;
    this.space = space;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
    this.tips = tips;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent, when given, only shapes layout
    // params, and attachment happens below through addView.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Done as soon as app_bar is found, so a failure inside ToolbarBinding.bind comes before any
      // later id here is checked.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.cd_class_info;
      ConstraintLayout cdClassInfo = rootView.findViewById(id);
      if (cdClassInfo == null) {
        break missingId;
      }

      id = R.id.cd_top;
      AppCompatImageView cdTop = rootView.findViewById(id);
      if (cdTop == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_progress;
      BootstrapLabel classProgress = rootView.findViewById(id);
      if (classProgress == null) {
        break missingId;
      }

      id = R.id.complain;
      AppCompatTextView complain = rootView.findViewById(id);
      if (complain == null) {
        break missingId;
      }

      // There is no id lookup and no null check: refresh is the root itself. A root that is not a
      // SwipeRefreshLayout fails this cast with ClassCastException before rv_classes is searched,
      // and on that path id, left at R.id.complain, is never used.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.rv_classes;
      RecyclerView rvClasses = rootView.findViewById(id);
      if (rvClasses == null) {
        break missingId;
      }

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

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.teacher1;
      TeacherInfoGroup teacher1 = rootView.findViewById(id);
      if (teacher1 == null) {
        break missingId;
      }

      id = R.id.teacher2;
      TeacherInfoGroup teacher2 = rootView.findViewById(id);
      if (teacher2 == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; refresh and the cast root passed first
      // are one object.
      return new ActivityClassDetailBinding((SwipeRefreshLayout) rootView, binding_appBar,
          cdClassInfo, cdTop, className, classProgress, complain, refresh, rvClasses, separator,
          separator1, space, teacher1, teacher2, tips);
    }
    // Converts the numeric id of the first missing view to its full resource name. For example,
    // with teacher2 absent but teacher1 present, id is R.id.teacher2 and the message ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
