/*
 * Binds the activity_cloud_class_homework layout to typed view references. Both inflate overloads
 * end in bind, and bind reaches the private constructor only after every required id resolves to a
 * view, so a live instance never holds a null field. Callers either inflate a fresh view tree or
 * call bind on a tree they already have. The views stay reachable as public final fields, and
 * getRoot returns the top-level ConstraintLayout. Instances share no state with one another.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.bootstrap.BootstrapButton;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;

public final class ActivityCloudClassHomeworkBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as ViewBinding requires; bind fills it by casting
   * the very view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final ConstraintLayout clCourseMenu;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final AppCompatEditText hwHomeworkEt;

  @NonNull
  public final AppCompatTextView hwHomeworkText;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final RecyclerView rvHomeworkPics;

  @NonNull
  public final RecyclerView rvHomeworkUpload;

  @NonNull
  public final BootstrapButton submit;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tips1;

  @NonNull
  public final AppCompatTextView tips2;

  @NonNull
  public final AppCompatTextView tips3;

  @NonNull
  public final View verticalDivider;

  private ActivityCloudClassHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslucentToolBarLayout appBarBox, @NonNull ConstraintLayout clCourseMenu,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout container1,
      @NonNull AppCompatEditText hwHomeworkEt, @NonNull AppCompatTextView hwHomeworkText,
      @NonNull ImageButton imageBack, @NonNull RecyclerView rvHomeworkPics,
      @NonNull RecyclerView rvHomeworkUpload, @NonNull BootstrapButton submit,
      @NonNull AppCompatTextView tips, @NonNull AppCompatTextView tips1,
      @NonNull AppCompatTextView tips2, @NonNull AppCompatTextView tips3, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.appBarBox = appBarBox;
    this.clCourseMenu = clCourseMenu;
    this.container = container;
    this.container1 = container1;
    this.hwHomeworkEt = hwHomeworkEt;
    this.hwHomeworkText = hwHomeworkText;
    this.imageBack = imageBack;
    this.rvHomeworkPics = rvHomeworkPics;
    this.rvHomeworkUpload = rvHomeworkUpload;
    this.submit = submit;
    this.tips = tips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudClassHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-specific layout params and the root is
    // attached nowhere, so the caller must place it, for example by passing getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudClassHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here, even when attachToParent is true; passing parent still
    // lets the inflater build layout params suited to it, and the attach happens separately
    // through addView. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_cloud_class_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and fails fast on the first one missing, without
   * building a partial binding.
   */
  @NonNull
  public static ActivityCloudClassHomeworkBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception below; a run where every lookup succeeds returns from inside the
    // block and never reaches it.
    missingId: {
      id = R.id.app_bar_box;
      // findViewById checks rootView itself as well as its descendants, and its generic result is
      // cast to the declared type, so a view with this id but the wrong class throws
      // ClassCastException here instead of yielding null.
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      id = R.id.cl_course_menu;
      ConstraintLayout clCourseMenu = rootView.findViewById(id);
      if (clCourseMenu == null) {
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

      id = R.id.hw_homework_et;
      AppCompatEditText hwHomeworkEt = rootView.findViewById(id);
      if (hwHomeworkEt == null) {
        break missingId;
      }

      id = R.id.hw_homework_text;
      AppCompatTextView hwHomeworkText = rootView.findViewById(id);
      if (hwHomeworkText == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageButton imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rv_homework_pics;
      RecyclerView rvHomeworkPics = rootView.findViewById(id);
      if (rvHomeworkPics == null) {
        break missingId;
      }

      id = R.id.rv_homework_upload;
      RecyclerView rvHomeworkUpload = rootView.findViewById(id);
      if (rvHomeworkUpload == null) {
        break missingId;
      }

      id = R.id.submit;
      BootstrapButton submit = rootView.findViewById(id);
      if (submit == null) {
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

      // The lookups run in a fixed order, so only the first missing view is reported: if both
      // tips2 and vertical_divider are absent, control breaks at tips2 and the message names
      // tips2.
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

      id = R.id.vertical_divider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityCloudClassHomeworkBinding((ConstraintLayout) rootView, appBarBox,
          clCourseMenu, container, container1, hwHomeworkEt, hwHomeworkText, imageBack,
          rvHomeworkPics, rvHomeworkUpload, submit, tips, tips1, tips2, tips3, verticalDivider);
    }
    // getResourceName turns the numeric id into "package:type/entry" form, giving a message such
    // as "Missing required view with ID: <package>:id/tips2"; an id with no matching resource
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
