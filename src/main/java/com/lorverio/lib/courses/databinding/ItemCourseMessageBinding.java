/*
 * Binds the item_course_message layout, exposing a FrameLayout, an ImageView, a BadgeView and
 * three TextViews as non-null typed fields. inflate creates the view tree and passes it to bind,
 * which finds each child by ID in a fixed order. Construction happens only once all six are found;
 * otherwise bind throws with the name of the first missing ID.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.BadgeView;

public final class ItemCourseMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Found by R.id.message_point; the view with that ID must be a BadgeView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BadgeView messagePoint;

  @NonNull
  public final TextView messageTitle;

  private ItemCourseMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView itemTime,
      @NonNull TextView messageContent, @NonNull ImageView messageIcon,
      @NonNull BadgeView messagePoint, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.container = container;
    this.itemTime = itemTime;
    this.messageContent = messageContent;
    this.messageIcon = messageIcon;
    this.messagePoint = messagePoint;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so LayoutInflater returns the inflated root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.item_course_message, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path with id still naming the view that failed.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_point;
      BadgeView messagePoint = rootView.findViewById(id);
      if (messagePoint == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCourseMessageBinding((ConstraintLayout) rootView, container, itemTime,
          messageContent, messageIcon, messagePoint, messageTitle);
    }
    // getResourceName gives the "package:id/name" form of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
