/*
 * Binds the activity_comment layout, including a nested toolbar that is exposed as its own
 * ToolbarBinding rather than a raw view. inflate loads the layout and passes its root to bind.
 * bind first resolves app_bar and wraps it, then resolves eight more ids in order, throwing on the
 * first one missing. The constructor runs only when all of them are present.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ToolbarBinding built from the app_bar view, so callers reach the toolbar's children
   * through this object.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final AppCompatImageView cdMark;

  @NonNull
  public final AppCompatTextView className;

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
   * Reached only from bind after every lookup succeeded, which keeps every field non-null.
   */
  private ActivityCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull TranslucentToolBarLayout appBarBox, @NonNull AppCompatImageView cdMark,
      @NonNull AppCompatTextView className, @NonNull BootstrapLabel classProgress,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvComments,
      @NonNull Space space, @NonNull AppCompatImageView top) {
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
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the failed resource, and the code after the
    // block reports it.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before any later lookup, so whatever ToolbarBinding.bind throws is not caught here
      // and leaves bind directly, without the missing-id message built below.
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

      // The checks run in order, so if both space and top are missing, the message names space.
      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root itself is a ConstraintLayout.
      return new ActivityCommentBinding((ConstraintLayout) rootView, binding_appBar, appBarBox,
          cdMark, className, classProgress, container, rvComments, space, top);
    }
    // getResourceName gives the "package:type/entry" name for the failed id; it throws
    // Resources.NotFoundException if the id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
