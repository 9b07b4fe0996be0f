/*
 * Wraps the inflated vh_teacher_class_detail layout in an object whose public final fields hold
 * its child views, so callers reach each view without repeated lookups. Both inflate methods build
 * the view tree and end in bind, and bind can also be given a root inflated elsewhere. bind looks
 * each view up by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so any instance it returns has every field set. The container field is not looked
 * up by id: it is the root itself, so container and getRoot() hold the same ConstraintLayout.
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
import com.lorverio.lib.courses.common.widgets.RatingView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and its fields never
 * change after that.
 */
public final class VhTeacherClassDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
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
  public final AppCompatImageView cdMark;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final BootstrapLabel classNum;

  @NonNull
  public final BootstrapLabel classProgress;

  /**
   * Same object as rootView: bind assigns the cast root here instead of finding a child by id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The three guidelines must carry their ids in the layout as well; bind rejects the layout if
   * any of them is absent.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView noComment;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final View separator;

  @NonNull
  public final View verticalSeparator1;

  @NonNull
  public final View verticalSeparator2;

  @NonNull
  public final View verticalSeparator3;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, which is why bind runs
   * every null check before calling it.
   */
  private VhTeacherClassDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LessonStatus castingContainer, @NonNull AppCompatTextView cdCheckComment,
      @NonNull AppCompatTextView cdCheckHomework, @NonNull AppCompatTextView cdClassPreview,
      @NonNull AppCompatTextView cdClassReview, @NonNull AppCompatImageView cdMark,
      @NonNull AppCompatTextView className, @NonNull BootstrapLabel classNum,
      @NonNull BootstrapLabel classProgress, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView noComment,
      @NonNull RatingView rating, @NonNull View separator, @NonNull View verticalSeparator1,
      @NonNull View verticalSeparator2, @NonNull View verticalSeparator3) {
    this.rootView = rootView;
    this.castingContainer = castingContainer;
    this.cdCheckComment = cdCheckComment;
    this.cdCheckHomework = cdCheckHomework;
    this.cdClassPreview = cdClassPreview;
    this.cdClassReview = cdClassReview;
    this.cdMark = cdMark;
    this.className = className;
    this.classNum = classNum;
    this.classProgress = classProgress;
    this.container = container;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivPlay = ivPlay;
    this.noComment = noComment;
    this.rating = rating;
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
  public static VhTeacherClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhTeacherClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can produce layout params for the root, but always with attachToRoot
    // false so that inflate returns the root and not the parent; attaching, if asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.vh_teacher_class_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhTeacherClassDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the missing view;
    // if cd_check_comment is absent, for example, id holds R.id.cd_check_comment when control
    // reaches the throw.
    missingId: {
      id = R.id.casting_container;
      LessonStatus castingContainer = rootView.findViewById(id);
      if (castingContainer == null) {
        break missingId;
      }

      id = R.id.cd_check_comment;
      AppCompatTextView cdCheckComment = rootView.findViewById(id);
      if (cdCheckComment == null) {
        break missingId;
      }

      id = R.id.cd_check_homework;
      AppCompatTextView cdCheckHomework = rootView.findViewById(id);
      if (cdCheckHomework == null) {
        break missingId;
      }

      id = R.id.cd_class_preview;
      AppCompatTextView cdClassPreview = rootView.findViewById(id);
      if (cdClassPreview == null) {
        break missingId;
      }

      id = R.id.cd_class_review;
      AppCompatTextView cdClassReview = rootView.findViewById(id);
      if (cdClassReview == null) {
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

      id = R.id.class_num;
      BootstrapLabel classNum = rootView.findViewById(id);
      if (classNum == null) {
        break missingId;
      }

      id = R.id.class_progress;
      BootstrapLabel classProgress = rootView.findViewById(id);
      if (classProgress == null) {
        break missingId;
      }

      // This cast runs only after the first nine lookups have succeeded, so a layout that lacks
      // one of those views reports the missing id before a wrong root type can fail here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.no_comment;
      AppCompatTextView noComment = rootView.findViewById(id);
      if (noComment == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; the root goes in twice, as rootView and as
      // container.
      return new VhTeacherClassDetailBinding((ConstraintLayout) rootView, castingContainer,
          cdCheckComment, cdCheckHomework, cdClassPreview, cdClassReview, cdMark, className,
          classNum, classProgress, container, guideline1, guideline2, guideline3, ivPlay, noComment,
          rating, separator, verticalSeparator1, verticalSeparator2, verticalSeparator3);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // points at the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
