/*
 * Keeps typed references to the views of the activity_teacher_new_homework layout, including the
 * toolbar's own binding and the edit field and list inside it. Creation always runs through bind,
 * either directly on an existing root or from one of the two inflate overloads, which inflate the
 * layout first. bind checks seven views one after another and stops at the first absent one with a
 * NullPointerException naming it. An instance therefore exists only when the whole layout matched.
 * Its final fields are assigned once in the private constructor and never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityTeacherNewHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText hwHomeworkEt;

  @NonNull
  public final RecyclerView rvHomeworkUpload;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final AppCompatTextView tips3;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityTeacherNewHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout appBarBox,
      @NonNull ConstraintLayout container, @NonNull AppCompatEditText hwHomeworkEt,
      @NonNull RecyclerView rvHomeworkUpload, @NonNull AppCompatTextView tips2,
      @NonNull AppCompatTextView tips3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.container = container;
    this.hwHomeworkEt = hwHomeworkEt;
    this.rvHomeworkUpload = rvHomeworkUpload;
    this.tips2 = tips2;
    this.tips3 = tips3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherNewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherNewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToLayout is always false here so that bind gets the inflated root, not the parent;
    // attaching is then done by hand with addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teacher_new_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherNewHomeworkBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar is looked up as a plain View and handed to ToolbarBinding.bind; the appBar
      // field holds that binding rather than the view itself.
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

      id = R.id.hw_homework_et;
      AppCompatEditText hwHomeworkEt = rootView.findViewById(id);
      if (hwHomeworkEt == null) {
        break missingId;
      }

      id = R.id.rv_homework_upload;
      RecyclerView rvHomeworkUpload = rootView.findViewById(id);
      if (rvHomeworkUpload == null) {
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

      // The cast happens only after every child lookup succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here even with all children present.
      return new ActivityTeacherNewHomeworkBinding((ConstraintLayout) rootView, binding_appBar,
          appBarBox, container, hwHomeworkEt, rvHomeworkUpload, tips2, tips3);
    }
    // id holds whatever was last assigned before the break. If only tips3 is absent, the six
    // earlier lookups succeed and the message ends in id/tips3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
