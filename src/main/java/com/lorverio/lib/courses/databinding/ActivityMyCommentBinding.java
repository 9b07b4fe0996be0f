/*
 * Turns the activity_my_comment layout into typed view references: inflate builds the tree and
 * passes its root to bind, which looks up each required child by id in a fixed order and gives
 * them to the private constructor. The local id always holds the id being looked up, so the first
 * lookup that returns null ends the labeled block and that id is reported by name in a
 * NullPointerException.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found at app_bar in a ToolbarBinding instead of storing the view itself.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatImageView top;

  private ActivityMyCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull TranslucentToolBarLayout appBarBox, @NonNull ConstraintLayout container,
      @NonNull RecyclerView rvComments, @NonNull Space space, @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.container = container;
    this.rvComments = rvComments;
    this.space = space;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * by hand when attachToParent is true; in that case parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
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

      id = R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMyCommentBinding((ConstraintLayout) rootView, binding_appBar, appBarBox,
          container, rvComments, space, top);
    }
    // Example: if rv_comments is absent, id still holds R.id.rv_comments at the break, so the
    // message names that entry, with a resource name ending in id/rv_comments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
