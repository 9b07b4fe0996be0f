/*
 * Binds the header_my_classhour layout: a ConstraintLayout root holding one LinearLayout and three
 * TextViews, each fetched by ID in bind and kept in a public final field. Both inflate forms end
 * in bind, which either returns a complete binding or throws NullPointerException naming the first
 * ID it could not find.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class HeaderMyClasshourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMyClasshour;

  @NonNull
  public final TextView tvClassLearned;

  @NonNull
  public final TextView tvClassSurplus;

  @NonNull
  public final TextView tvClassTotal;

  /**
   * Private; bind is the only caller and passes four non-null child views plus the cast root.
   */
  private HeaderMyClasshourBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMyClasshour, @NonNull TextView tvClassLearned,
      @NonNull TextView tvClassSurplus, @NonNull TextView tvClassTotal) {
    this.rootView = rootView;
    this.llMyClasshour = llMyClasshour;
    this.tvClassLearned = tvClassLearned;
    this.tvClassSurplus = tvClassSurplus;
    this.tvClassTotal = tvClassTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyClasshourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unresolved; prefer the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyClasshourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root for bind, and parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.header_my_classhour, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_my_classhour, tv_class_learned, tv_class_surplus and tv_class_total in that order.
   * If only tv_class_surplus is missing, the first two succeed, id stays at R.id.tv_class_surplus,
   * and the message names that ID without tv_class_total being checked.
   */
  @NonNull
  public static HeaderMyClasshourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_my_classhour;
      LinearLayout llMyClasshour = (LinearLayout) rootView.findViewById(id);
      if (llMyClasshour == null) {
        break missingId;
      }

      id = R.id.tv_class_learned;
      TextView tvClassLearned = (TextView) rootView.findViewById(id);
      if (tvClassLearned == null) {
        break missingId;
      }

      id = R.id.tv_class_surplus;
      TextView tvClassSurplus = (TextView) rootView.findViewById(id);
      if (tvClassSurplus == null) {
        break missingId;
      }

      id = R.id.tv_class_total;
      TextView tvClassTotal = (TextView) rootView.findViewById(id);
      if (tvClassTotal == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type fails here
      // with ClassCastException.
      return new HeaderMyClasshourBinding((ConstraintLayout) rootView, llMyClasshour,
          tvClassLearned, tvClassSurplus, tvClassTotal);
    }
    // getResourceName converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
