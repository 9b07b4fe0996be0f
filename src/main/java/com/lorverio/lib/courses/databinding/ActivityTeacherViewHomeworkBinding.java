/*
 * Keeps typed references to the views of the activity_teacher_view_homework layout: the included
 * toolbar and its box, two containers, two text fields, two lists and four tips texts. Each
 * inflate overload inflates that layout and hands the root to bind, which can also be used on a
 * root inflated elsewhere. bind checks twelve views in a fixed order and throws a
 * NullPointerException naming the first one it does not find. Only when all twelve are present
 * does it call the private constructor, which stores them in final fields. A binding therefore
 * never holds a null view and never changes after it is built.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

/**
 * 查看作业
 */
public final class ActivityTeacherViewHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final AppCompatTextView hwHomeworkSubmitText;

  @NonNull
  public final AppCompatTextView hwHomeworkText;

  @NonNull
  public final RecyclerView rvHomeworkPics;

  @NonNull
  public final RecyclerView rvHomeworkSubmit;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tips1;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final AppCompatTextView tips3;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the order of parameters follows the order of the lookups.
   */
  private ActivityTeacherViewHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout appBarBox,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout container1,
      @NonNull AppCompatTextView hwHomeworkSubmitText,
      @NonNull AppCompatTextView hwHomeworkText, @NonNull RecyclerView rvHomeworkPics,
      @NonNull RecyclerView rvHomeworkSubmit, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView tips1, @NonNull AppCompatTextView tips2,
      @NonNull AppCompatTextView tips3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.container = container;
    this.container1 = container1;
    this.hwHomeworkSubmitText = hwHomeworkSubmitText;
    this.hwHomeworkText = hwHomeworkText;
    this.rvHomeworkPics = rvHomeworkPics;
    this.rvHomeworkSubmit = rvHomeworkSubmit;
    this.tips = tips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherViewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent layout params and the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherViewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false so the returned View is the layout's root,
    // which bind needs. Attaching is then done with addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_teacher_view_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherViewHomeworkBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar view is passed to ToolbarBinding.bind, and the appBar field keeps that binding
      // instead of the view.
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

      id = R.id.container1;
      ConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.hw_homework_submit_text;
      AppCompatTextView hwHomeworkSubmitText = rootView.findViewById(id);
      if (hwHomeworkSubmitText == null) {
        break missingId;
      }

      id = R.id.hw_homework_text;
      AppCompatTextView hwHomeworkText = rootView.findViewById(id);
      if (hwHomeworkText == null) {
        break missingId;
      }

      id = R.id.rv_homework_pics;
      RecyclerView rvHomeworkPics = rootView.findViewById(id);
      if (rvHomeworkPics == null) {
        break missingId;
      }

      id = R.id.rv_homework_submit;
      RecyclerView rvHomeworkSubmit = rootView.findViewById(id);
      if (rvHomeworkSubmit == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips1;
      AppCompatTextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      AppCompatTextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      AppCompatTextView tips3 = rootView.findViewById(id);
      if (tips3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup has succeeded, so a root of
      // another type throws ClassCastException here.
      return new ActivityTeacherViewHomeworkBinding((ConstraintLayout) rootView, binding_appBar,
          appBarBox, container, container1, hwHomeworkSubmitText, hwHomeworkText, rvHomeworkPics,
          rvHomeworkSubmit, tips, tips1, tips2, tips3);
    }
    // id is the last id assigned before the break, so only one view is reported even when several
    // are absent. For example, if container1 and tips2 are both missing, the fourth lookup breaks
    // out first, the message ends in id/container1, and tips2 is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
