/*
 * Binds the fragment_teacher_class layout, whose LinearLayout root holds an included toolbar, a
 * TranslucentToolBarLayout, a BadgeView with its icon and text, a message ConstraintLayout and a
 * PullToRefreshRecyclerView. inflate creates the tree and optionally attaches it, then passes the
 * root to bind. bind resolves each child by id in a fixed order, wrapping the included toolbar in
 * its own ToolbarBinding, and builds the instance only when every lookup succeeds.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.BadgeView;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class FragmentTeacherClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a binding rather than a view. The toolbar's own views are reached through it,
   * and its root through its getRoot().
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final ConstraintLayout message;

  @NonNull
  public final PullToRefreshRecyclerView refresh;

  private FragmentTeacherClassBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull TranslucentToolBarLayout appBarBox,
      @NonNull BadgeView badge, @NonNull AppCompatImageView badgeIcon,
      @NonNull AppCompatTextView badgeText, @NonNull ConstraintLayout message,
      @NonNull PullToRefreshRecyclerView refresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.badge = badge;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.message = message;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params for the root are not created here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's LinearLayout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // The include is found as a plain View because it is wrapped by ToolbarBinding.bind next.
      // Checking for null first makes a missing app_bar report this layout's id.
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built before badge and the other children are searched, so whatever
      // ToolbarBinding.bind does with a faulty toolbar happens before those lookups.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.app_bar_box;
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      id = R.id.badge;
      BadgeView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_text;
      AppCompatTextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.message;
      ConstraintLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // refresh is looked up last. If it alone is missing, all earlier lookups, including the
      // nested toolbar binding, have already run before the exception is thrown.
      id = R.id.refresh;
      PullToRefreshRecyclerView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new FragmentTeacherClassBinding((LinearLayout) rootView, binding_appBar, appBarBox,
          badge, badgeIcon, badgeText, message, refresh);
    }
    // getResourceName turns the failing id, for example R.id.badge_text, into
    // package:id/badge_text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
