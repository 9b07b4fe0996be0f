/*
 * Binds the activity_cloud_class_view_comment layout to typed view references. Both inflate
 * overloads route the inflated root into bind. bind resolves eleven ids in a fixed order and
 * constructs the object only when all of them are found; otherwise it throws, naming the first id
 * that is missing. After that, the views are plain public final fields, and getRoot returns the
 * outer ConstraintLayout.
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

import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;

public final class ActivityCloudClassViewCommentBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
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
  public final View verticalDivider;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no field is ever stored as
   * null.
   */
  private ActivityCloudClassViewCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslucentToolBarLayout appBarBox, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classProgress, @NonNull ConstraintLayout container,
      @NonNull ImageButton imageBack, @NonNull ConstraintLayout left,
      @NonNull AppCompatTextView lessonComment, @NonNull RecyclerView rvComments,
      @NonNull View separator, @NonNull View separator1, @NonNull View verticalDivider) {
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
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudClassViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudClassViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the addView below is the single place the root
    // joins parent; a null parent combined with attachToParent true throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_cloud_class_view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudClassViewCommentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the code after this block, carrying the failed id; the
    // success path returns from inside.
    missingId: {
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
      // findViewById searches rootView and its descendants, and assigning the result to
      // ConstraintLayout throws ClassCastException if the view with id left is some other class.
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

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The order of these checks decides what gets reported: with separator1 and vertical_divider
      // both missing, the break happens at separator1, and that id is the one named.
      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout, even after
      // all eleven lookups have passed.
      return new ActivityCloudClassViewCommentBinding((ConstraintLayout) rootView, appBarBox,
          className, classProgress, container, imageBack, left, lessonComment, rvComments,
          separator, separator1, verticalDivider);
    }
    // The id is turned into its full "package:type/entry" resource name, so the message shows a
    // readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
