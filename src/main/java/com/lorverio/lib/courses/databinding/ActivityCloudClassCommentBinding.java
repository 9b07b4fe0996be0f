/*
 * Binds the activity_cloud_class_comment layout to typed fields for its back button, class header,
 * comment list, submit button and divider views. It holds no nested binding; the translucent
 * toolbar container is a plain view field. inflate creates the tree and delegates to bind, which
 * checks twelve ids in order and either returns a full binding or throws naming the first one
 * absent.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.bootstrap.BootstrapButton;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;

public final class ActivityCloudClassCommentBinding implements ViewBinding {
  /**
   * Distinct from container: rootView is the view passed to bind, while container is whatever view
   * with id container is found by searching from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final BootstrapLabel classProgress;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final AppCompatTextView lessonComment;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final BootstrapButton submit;

  @NonNull
  public final View verticalDivider;

  private ActivityCloudClassCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslucentToolBarLayout appBarBox, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classProgress, @NonNull ConstraintLayout container,
      @NonNull ImageButton imageBack, @NonNull ConstraintLayout left,
      @NonNull AppCompatTextView lessonComment, @NonNull RecyclerView rvComments,
      @NonNull View separator, @NonNull View separator1, @NonNull BootstrapButton submit,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.appBarBox = appBarBox;
    this.className = className;
    this.classProgress = classProgress;
    this.container = container;
    this.imageBack = imageBack;
    this.left = left;
    this.lessonComment = lessonComment;
    this.rvComments = rvComments;
    this.separator = separator;
    this.separator1 = separator1;
    this.submit = submit;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudClassCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudClassCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater. When attachToParent is true, the root is
    // added with addView below, which requires a non-null parent, and bind runs after that.
    View root = inflater.inflate(R.layout.activity_cloud_class_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudClassCommentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // app_bar_box is checked first, so a tree missing every view reports this id.
      id = R.id.app_bar_box;
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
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

      id = R.id.image_back;
      ImageButton imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.left;
      ConstraintLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lesson_comment;
      AppCompatTextView lessonComment = rootView.findViewById(id);
      if (lessonComment == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      // separator and separator1 are plain View fields, so a view of any type with those ids
      // satisfies the check.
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

      id = R.id.submit;
      // findViewById infers BootstrapButton here, so a view with id submit of another type throws
      // ClassCastException at this assignment rather than reaching the null check.
      BootstrapButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      // All twelve views were found, but the root cast to ConstraintLayout can still throw
      // ClassCastException if the layout's root is of another type.
      return new ActivityCloudClassCommentBinding((ConstraintLayout) rootView, appBarBox,
          className, classProgress, container, imageBack, left, lessonComment, rvComments,
          separator, separator1, submit, verticalDivider);
    }
    // getResourceName resolves the numeric id to its package:type/entry name. For instance, with
    // only submit missing, the message ends with the name of R.id.submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
