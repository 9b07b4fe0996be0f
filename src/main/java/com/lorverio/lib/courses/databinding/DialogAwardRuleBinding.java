/*
 * Binds the dialog_award_rule layout: a ConstraintLayout root containing a close image, an inner
 * ConstraintLayout, a rule image and a content TextView. Callers either inflate the layout or hand
 * an existing root to bind. bind resolves the four children by id before constructing the object,
 * so every public field is non-null once a binding exists.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class DialogAwardRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * findViewById also checks the view it is called on, so whichever view carries R.id.container in
   * the layout is the one stored here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivAwardRule;

  @NonNull
  public final TextView tvContent;

  private DialogAwardRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivAwardRule, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.ivAwardRule = ivAwardRule;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot() to a
    // container, such as a dialog, later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because inflate with true would return the parent instead of the inflated
    // root. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_award_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still set.
    // For instance, if iv_award_rule is absent, close and container are found first and the
    // message ends in id/iv_award_rule.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_award_rule;
      AppCompatImageView ivAwardRule = rootView.findViewById(id);
      if (ivAwardRule == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogAwardRuleBinding((ConstraintLayout) rootView, close, container, ivAwardRule,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
