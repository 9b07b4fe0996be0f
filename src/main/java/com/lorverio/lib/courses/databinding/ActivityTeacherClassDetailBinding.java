/*
 * Binds the activity_teacher_class_detail layout, whose root is a SwipeRefreshLayout, to a nested
 * ToolbarBinding and twelve other typed fields. inflate creates the tree and passes its root to
 * bind. bind looks up each id in a fixed order while holding the current one in id, and throws a
 * NullPointerException naming the first one that is missing. The refresh field needs no lookup: it
 * is the root itself, so refresh and getRoot return the same object.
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

public final class ActivityTeacherClassDetailBinding implements ViewBinding {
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

  /**
   * Same object as rootView; bind casts the root rather than searching for an id.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClasses;

  /**
   * separator and separator1 are kept as plain View, so any view type under those ids binds.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final Space space;

  /**
   * teacher1 and teacher2 share the TeacherInfoGroup type and differ only by id.
   */
  @NonNull
  public final TeacherInfoGroup teacher1;

  @NonNull
  public final TeacherInfoGroup teacher2;

  @NonNull
  public final AppCompatTextView tips;

  private ActivityTeacherClassDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ConstraintLayout cdClassInfo,
      @NonNull AppCompatImageView cdTop, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classProgress, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvClasses, @NonNull View separator, @NonNull View separator1,
      @NonNull Space space, @NonNull TeacherInfoGroup teacher1,
      @NonNull TeacherInfoGroup teacher2, @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdClassInfo = cdClassInfo;
    this.cdTop = cdTop;
    this.className = className;
    this.classProgress = classProgress;
    this.refresh = refresh;
    this.rvClasses = rvClasses;
    this.separator = separator;
    this.separator1 = separator1;
    this.space = space;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
    this.tips = tips;
  }

  /**
   * Typed as SwipeRefreshLayout to match the cast in bind; this is the same object that is stored
   * in refresh.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself when attachToParent is true; that
   * path requires a non-null parent.
   */
  @NonNull
  public static ActivityTeacherClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherClassDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped straight away, before cd_class_info is checked.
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

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      // The refresh step leaves id unchanged, so any later missing-view failure names rv_classes
      // or a later id, never refresh. A root of another type fails at that cast with
      // ClassCastException, before rv_classes is looked up.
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

      // Reached only after all twelve id lookups succeed; rootView is cast again here and passed
      // twice, once as the root and once as refresh.
      return new ActivityTeacherClassDetailBinding((SwipeRefreshLayout) rootView, binding_appBar,
          cdClassInfo, cdTop, className, classProgress, refresh, rvClasses, separator, separator1,
          space, teacher1, teacher2, tips);
    }
    // Example: if teacher2 is missing, teacher1 was already found, id holds R.id.teacher2, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
