/*
 * Holds the class-detail item layout, a constraint root with a lesson status view, several action
 * text views, a mark image, name, number and progress labels, a play icon, three guidelines and
 * four separator views. inflate builds the tree from the layout resource and hands the root to
 * bind. bind resolves every child by id in a fixed order and throws with the resource name of the
 * first one absent; otherwise it builds one holder with all of them. The holder keeps only
 * references: it sets no text and registers no listeners.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.LessonStatus;

public final class VhClassDetailBinding implements ViewBinding {
  /**
   * This is the same object as container, because bind casts the root once for each field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LessonStatus castingContainer;

  @NonNull
  public final AppCompatTextView cdCheckComment;

  @NonNull
  public final AppCompatTextView cdCheckHomework;

  @NonNull
  public final AppCompatTextView cdClassPreview;

  @NonNull
  public final AppCompatTextView cdClassReview;

  @NonNull
  public final AppCompatTextView cdDoComment;

  @NonNull
  public final AppCompatImageView cdMark;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final BootstrapLabel classNum;

  @NonNull
  public final BootstrapLabel classProgress;

  /**
   * Not looked up by id: bind fills it with the root view itself, so container and getRoot() refer
   * to one layout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Guideline views only position other children and draw nothing. Holding them lets code shift
   * them, for example with setGuidelinePercent, without another findViewById.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Typed as plain View, so any view class in the layout passes the lookup without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View verticalSeparator1;

  @NonNull
  public final View verticalSeparator2;

  @NonNull
  public final View verticalSeparator3;

  private VhClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LessonStatus castingContainer, @NonNull AppCompatTextView cdCheckComment,
      @NonNull AppCompatTextView cdCheckHomework, @NonNull AppCompatTextView cdClassPreview,
      @NonNull AppCompatTextView cdClassReview, @NonNull AppCompatTextView cdDoComment,
      @NonNull AppCompatImageView cdMark, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classNum, @NonNull BootstrapLabel classProgress,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivPlay, @NonNull View separator,
      @NonNull View verticalSeparator1, @NonNull View verticalSeparator2,
      @NonNull View verticalSeparator3) {
    this.rootView = rootView;
    this.castingContainer = castingContainer;
    this.cdCheckComment = cdCheckComment;
    this.cdCheckHomework = cdCheckHomework;
    this.cdClassPreview = cdClassPreview;
    this.cdClassReview = cdClassReview;
    this.cdDoComment = cdDoComment;
    this.cdMark = cdMark;
    this.className = className;
    this.classNum = classNum;
    this.classProgress = classProgress;
    this.container = container;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivPlay = ivPlay;
    this.separator = separator;
    this.verticalSeparator1 = verticalSeparator1;
    this.verticalSeparator2 = verticalSeparator2;
    this.verticalSeparator3 = verticalSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens below, and only when attachToParent
    // is true with a non-null parent.
    View root = inflater.inflate(R.layout.vh_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhClassDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one break. id is reassigned before
    // each lookup, so after a break it names the missing view: if cd_mark is absent while the five
    // lookups before it succeed, the block ends with id = R.id.cd_mark.
    missingId: {
      id = R.id.casting_container;
      // A view with this id but of another class throws ClassCastException here rather than
      // reaching the missing-id message.
      LessonStatus castingContainer = (LessonStatus) rootView.findViewById(id);
      if (castingContainer == null) {
        break missingId;
      }

      id = R.id.cd_check_comment;
      AppCompatTextView cdCheckComment = (AppCompatTextView) rootView.findViewById(id);
      if (cdCheckComment == null) {
        break missingId;
      }

      id = R.id.cd_check_homework;
      AppCompatTextView cdCheckHomework = (AppCompatTextView) rootView.findViewById(id);
      if (cdCheckHomework == null) {
        break missingId;
      }

      id = R.id.cd_class_preview;
      AppCompatTextView cdClassPreview = (AppCompatTextView) rootView.findViewById(id);
      if (cdClassPreview == null) {
        break missingId;
      }

      id = R.id.cd_class_review;
      AppCompatTextView cdClassReview = (AppCompatTextView) rootView.findViewById(id);
      if (cdClassReview == null) {
        break missingId;
      }

      id = R.id.cd_do_comment;
      AppCompatTextView cdDoComment = (AppCompatTextView) rootView.findViewById(id);
      if (cdDoComment == null) {
        break missingId;
      }

      id = R.id.cd_mark;
      AppCompatImageView cdMark = (AppCompatImageView) rootView.findViewById(id);
      if (cdMark == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = (AppCompatTextView) rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_num;
      BootstrapLabel classNum = (BootstrapLabel) rootView.findViewById(id);
      if (classNum == null) {
        break missingId;
      }

      id = R.id.class_progress;
      BootstrapLabel classProgress = (BootstrapLabel) rootView.findViewById(id);
      if (classProgress == null) {
        break missingId;
      }

      // container needs no lookup and cannot be missing, so id still holds class_progress at this
      // point. The next step overwrites it before any break.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = (AppCompatImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Separator lookups come after the guidelines and the play icon, so a layout missing both a
      // guideline and a separator reports the guideline.
      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.vertical_separator1;
      View verticalSeparator1 = rootView.findViewById(id);
      if (verticalSeparator1 == null) {
        break missingId;
      }

      id = R.id.vertical_separator2;
      View verticalSeparator2 = rootView.findViewById(id);
      if (verticalSeparator2 == null) {
        break missingId;
      }

      id = R.id.vertical_separator3;
      View verticalSeparator3 = rootView.findViewById(id);
      if (verticalSeparator3 == null) {
        break missingId;
      }

      // Reached only when all eighteen looked-up children were found. The root is passed twice, as
      // rootView and as container.
      return new VhClassDetailBinding((ConstraintLayout) rootView, castingContainer,
          cdCheckComment, cdCheckHomework, cdClassPreview, cdClassReview, cdDoComment, cdMark,
          className, classNum, classProgress, container, guideline1, guideline2, guideline3,
          ivPlay, separator, verticalSeparator1, verticalSeparator2, verticalSeparator3);
    }
    // Builds the message from the last assigned id, giving a name such as package:id/cd_mark
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
