/*
 * Binds the views of one cloud_class_item_chapter_list layout into final typed fields. Eighteen
 * children are found by id, and a nineteenth field, container, is the root itself, which must be a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind, while
 * bind alone can wrap a root created elsewhere. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so an instance never has a null field.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.LessonStatus;

public final class CloudClassItemChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LessonStatus castingContainer;

  @NonNull
  public final AppCompatTextView cdCheckComment;

  @NonNull
  public final AppCompatTextView cdCheckHomework;

  @NonNull
  public final TextView cdClass;

  @NonNull
  public final AppCompatTextView cdClassPreview;

  @NonNull
  public final AppCompatTextView cdClassReview;

  @NonNull
  public final AppCompatTextView cdDoComment;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final BootstrapLabel classNum;

  @NonNull
  public final BootstrapLabel classProgress;

  /**
   * Refers to the same object as rootView and getRoot, because bind assigns the root here instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Guideline is a ConstraintLayout helper, but bind still requires each of the three to be
   * present.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View livingIndicator;

  @NonNull
  public final View separator;

  @NonNull
  public final View verticalSeparator1;

  @NonNull
  public final View verticalSeparator2;

  @NonNull
  public final View verticalSeparator3;

  /**
   * Private, so only bind builds instances, once every lookup has succeeded.
   */
  private CloudClassItemChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LessonStatus castingContainer, @NonNull AppCompatTextView cdCheckComment,
      @NonNull AppCompatTextView cdCheckHomework, @NonNull TextView cdClass,
      @NonNull AppCompatTextView cdClassPreview, @NonNull AppCompatTextView cdClassReview,
      @NonNull AppCompatTextView cdDoComment, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classNum, @NonNull BootstrapLabel classProgress,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull View livingIndicator,
      @NonNull View separator, @NonNull View verticalSeparator1, @NonNull View verticalSeparator2,
      @NonNull View verticalSeparator3) {
    this.rootView = rootView;
    this.castingContainer = castingContainer;
    this.cdCheckComment = cdCheckComment;
    this.cdCheckHomework = cdCheckHomework;
    this.cdClass = cdClass;
    this.cdClassPreview = cdClassPreview;
    this.cdClassReview = cdClassReview;
    this.cdDoComment = cdDoComment;
    this.className = className;
    this.classNum = classNum;
    this.classProgress = classProgress;
    this.container = container;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.livingIndicator = livingIndicator;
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
  public static CloudClassItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudClassItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root comes back for bind. A caller such as a list
    // adapter can pass its container as parent with attachToParent false to get LayoutParams
    // without attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cloud_class_item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudClassItemChapterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view of a different class under this id fails the typed assignment with
      // ClassCastException before any null check.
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

      id = R.id.cd_class;
      TextView cdClass = rootView.findViewById(id);
      if (cdClass == null) {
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

      id = R.id.cd_do_comment;
      AppCompatTextView cdDoComment = rootView.findViewById(id);
      if (cdDoComment == null) {
        break missingId;
      }

      // The same id names also occur in other layouts; findViewById only searches within this
      // rootView, so there is no clash.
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

      // Uses the root directly, with no lookup, so id is not changed here. Nothing can break
      // between this line and the next id assignment, so a stale id is never reported. Unlike the
      // other bindings, a root that is not a ConstraintLayout fails here with ClassCastException,
      // before the guideline lookups run.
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

      id = R.id.living_indicator;
      View livingIndicator = rootView.findViewById(id);
      if (livingIndicator == null) {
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

      // Reached only after all eighteen lookups succeed. The cast cannot fail here, because the
      // same cast already succeeded for container.
      return new CloudClassItemChapterListBinding((ConstraintLayout) rootView, castingContainer,
          cdCheckComment, cdCheckHomework, cdClass, cdClassPreview, cdClassReview, cdDoComment,
          className, classNum, classProgress, container, guideline1, guideline2, guideline3,
          livingIndicator, separator, verticalSeparator1, verticalSeparator2, verticalSeparator3);
    }
    // For example, with living_indicator missing, id holds R.id.living_indicator after the break
    // and the message ends with <package>:id/living_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
