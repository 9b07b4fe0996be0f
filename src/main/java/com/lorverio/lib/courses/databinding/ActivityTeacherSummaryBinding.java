/*
 * Keeps typed references to the views of the activity_teacher_summary layout: the included
 * toolbar, its box, a container, an edit field and a tips text. Both inflate overloads inflate
 * that layout and pass the root to bind, which can also be called directly. bind looks up the five
 * required views in order and throws a NullPointerException naming the first one it cannot find.
 * The returned binding holds final fields set once, so it always refers to the same views.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

/**
 * 课程小结
 */
public final class ActivityTeacherSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tips;

  private ActivityTeacherSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout appBarBox,
      @NonNull ConstraintLayout container, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.container = container;
    this.etContent = etContent;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind sees its own root. When attachToParent is true, it
    // is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_teacher_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherSummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // appBar ends up holding the result of ToolbarBinding.bind on the found view, not the raw
      // view.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.app_bar_box;
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups; a top view of another type throws
      // ClassCastException.
      return new ActivityTeacherSummaryBinding((ConstraintLayout) rootView, binding_appBar,
          appBarBox, container, etContent, tips);
    }
    // For example, if et_content is missing, id was last set to R.id.et_content before the break,
    // so that name is reported and tips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
