/*
 * Gives typed access to the two views of the item_user_experience layout. inflate creates the tree
 * and passes the root to bind. bind looks up an icon drawn by SimpleDraweeView and a LinearLayout
 * by id, then hands them with the root to the private constructor. If either lookup returns null,
 * bind throws with the name of the first missing id and builds no binding.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.courses.R;

public final class ItemUserExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView experienceIcon;

  @NonNull
  public final LinearLayout layoutExperienceLl;

  private ItemUserExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView experienceIcon, @NonNull LinearLayout layoutExperienceLl) {
    this.rootView = rootView;
    this.experienceIcon = experienceIcon;
    this.layoutExperienceLl = layoutExperienceLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is detached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block exits early on the first null lookup, leaving id set to that view's id
    // for the message below.
    missingId: {
      id = R.id.experience_icon;
      SimpleDraweeView experienceIcon = rootView.findViewById(id);
      if (experienceIcon == null) {
        break missingId;
      }

      id = R.id.layout_experience_ll;
      LinearLayout layoutExperienceLl = rootView.findViewById(id);
      if (layoutExperienceLl == null) {
        break missingId;
      }

      // Here the root is cast only after both lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, and only when both children exist.
      return new ItemUserExperienceBinding((ConstraintLayout) rootView, experienceIcon,
          layoutExperienceLl);
    }
    // getResourceName turns the id number into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
