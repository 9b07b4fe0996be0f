/*
 * Binds the activity_complain layout to typed view references, wrapping the app_bar view in a
 * ToolbarBinding. Either inflate overload produces the view tree and hands it to bind. bind
 * resolves ten ids one after another and stops at the first that is absent, throwing with that
 * id's resource name. Only a complete set of views reaches the private constructor, so a returned
 * binding always holds every view.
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

public final class ActivityComplainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etComplainContent;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  /**
   * Typed as AppCompatTextView, so bind needs the view with the submit id to be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tips1;

  @NonNull
  public final AppCompatTextView tips2;

  private ActivityComplainBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull TranslucentToolBarLayout appBarBox, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etComplainContent, @NonNull RecyclerView rvTeacher,
      @NonNull View separator, @NonNull View separator1, @NonNull AppCompatTextView submit,
      @NonNull AppCompatTextView tips1, @NonNull AppCompatTextView tips2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.container = container;
    this.etComplainContent = etComplainContent;
    this.rvTeacher = rvTeacher;
    this.separator = separator;
    this.separator1 = separator1;
    this.submit = submit;
    this.tips1 = tips1;
    this.tips2 = tips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent without
    // adding it; the addView below does the adding and throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and leaves id holding the resource that was not
    // found.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built immediately after app_bar is found; an exception from
      // ToolbarBinding.bind is not caught and escapes bind without the missing-id message.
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

      id = R.id.et_complain_content;
      // The result is cast to AppCompatEditText, so a view with this id but another class throws
      // ClassCastException rather than taking the missing-view path.
      AppCompatEditText etComplainContent = rootView.findViewById(id);
      if (etComplainContent == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips1;
      AppCompatTextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      // Because the lookups go in this order, a layout lacking both tips1 and tips2 reports only
      // tips1.
      id = R.id.tips2;
      AppCompatTextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // lookup succeeded.
      return new ActivityComplainBinding((ConstraintLayout) rootView, binding_appBar, appBarBox,
          container, etComplainContent, rvTeacher, separator, separator1, submit, tips1, tips2);
    }
    // The failed id is turned into its "package:type/entry" name before being placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
