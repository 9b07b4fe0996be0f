/*
 * Binds the activity_teacher_check_comment layout: a ConstraintLayout root with a nested
 * ToolbarBinding for app_bar and eight typed child views. inflate creates the tree and passes its
 * root to bind, which tries each id in a fixed order from app_bar to top, keeping the current id
 * in one local. The first lookup that returns null ends the labeled block, and that id is reported
 * in a NullPointerException. Otherwise the private constructor receives all the views, so every
 * public field is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityTeacherCheckCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  /**
   * cdMark and top are both AppCompatImageView, so swapping their ids in the layout would still
   * bind without error.
   */
  @NonNull
  public final AppCompatImageView cdMark;

  @NonNull
  public final AppCompatTextView className;

  /**
   * classProgress is a BootstrapLabel; the generic cast in findViewById throws ClassCastException
   * if class_progress holds another view type.
   */
  @NonNull
  public final BootstrapLabel classProgress;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatImageView top;

  /**
   * Private: instances come only from bind, either directly or through inflate.
   */
  private ActivityTeacherCheckCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout appBarBox,
      @NonNull AppCompatImageView cdMark, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classProgress, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvComments, @NonNull Space space, @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.cdMark = cdMark;
    this.className = className;
    this.classProgress = classProgress;
    this.container = container;
    this.rvComments = rvComments;
    this.space = space;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherCheckCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked; with attachToParent true, parent
   * must be non-null.
   */
  @NonNull
  public static ActivityTeacherCheckCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_check_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherCheckCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped right after the null check, before app_bar_box is looked up.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.app_bar_box;
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      id = R.id.cd_mark;
      AppCompatImageView cdMark = rootView.findViewById(id);
      if (cdMark == null) {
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

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all nine ids were found; the root cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new ActivityTeacherCheckCommentBinding((ConstraintLayout) rootView, binding_appBar,
          appBarBox, cdMark, className, classProgress, container, rvComments, space, top);
    }
    // Example: with class_name absent, the checks for app_bar, app_bar_box and cd_mark pass, id
    // stays R.id.class_name, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
