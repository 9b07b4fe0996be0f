/*
 * Binds the five child views of the cloud_class_item_my_lesson_list layout, whose root must be a
 * LinearLayout, into final typed fields. Both inflate overloads inflate the layout and pass the
 * root to bind, which looks the ids up in a fixed order. It returns an instance only when all five
 * views are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.LessonStatus;

public final class CloudClassItemMyLessonListBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot is typed as LinearLayout rather than
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LessonStatus castingContainer;

  @NonNull
  public final ImageView classImage;

  @NonNull
  public final ImageView classMore;

  @NonNull
  public final AppCompatTextView className;

  /**
   * A ConstraintLayout child found by id, separate from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  private CloudClassItemMyLessonListBinding(@NonNull LinearLayout rootView,
      @NonNull LessonStatus castingContainer, @NonNull ImageView classImage,
      @NonNull ImageView classMore, @NonNull AppCompatTextView className,
      @NonNull ConstraintLayout itemContainer) {
    this.rootView = rootView;
    this.castingContainer = castingContainer;
    this.classImage = classImage;
    this.classMore = classMore;
    this.className = className;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudClassItemMyLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent LayoutParams and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudClassItemMyLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root for bind. Attaching is done by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cloud_class_item_my_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudClassItemMyLessonListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.casting_container;
      LessonStatus castingContainer = rootView.findViewById(id);
      if (castingContainer == null) {
        break missingId;
      }

      id = R.id.class_image;
      ImageView classImage = rootView.findViewById(id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_more;
      ImageView classMore = rootView.findViewById(id);
      if (classMore == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new CloudClassItemMyLessonListBinding((LinearLayout) rootView, castingContainer,
          classImage, classMore, className, itemContainer);
    }
    // For example, if class_more is absent, id keeps R.id.class_more and the message ends with
    // <package>:id/class_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
