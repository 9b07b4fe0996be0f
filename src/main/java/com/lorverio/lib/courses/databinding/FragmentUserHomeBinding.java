/*
 * Wraps the fragment_user_home layout, rooted at a ConstraintLayout, in an object with a public
 * final field for each of its twelve required child views. inflate creates the tree from the
 * layout and passes it to bind. bind looks up every id in a fixed order, and the first absent id
 * stops the search and raises a NullPointerException naming it. Unlike the other two layouts here,
 * app_bar is stored as a plain ConstraintLayout, so no nested binding is built for it.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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

public final class FragmentUserHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain view here, not a ToolbarBinding, so nothing inside app_bar gets a typed field unless
   * it is listed in this class.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView badgeIcon1;

  /**
   * Typed as BadgeView. findViewById's generic result is cast to that type on assignment in bind,
   * so a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final BadgeView badgeNotice;

  @NonNull
  public final BadgeView badgeShoppingcart;

  @NonNull
  public final AppCompatTextView badgeText1;

  @NonNull
  public final AppCompatTextView badgeText2;

  @NonNull
  public final ConstraintLayout flNotice;

  @NonNull
  public final ConstraintLayout flShoppingcart;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final PullToRefreshRecyclerView ptRefresh;

  /**
   * Private, so bind is the only caller, and bind passes each view only after its null check has
   * passed.
   */
  private FragmentUserHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull TranslucentToolBarLayout appBarBox,
      @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatImageView badgeIcon1,
      @NonNull BadgeView badgeNotice, @NonNull BadgeView badgeShoppingcart,
      @NonNull AppCompatTextView badgeText1, @NonNull AppCompatTextView badgeText2,
      @NonNull ConstraintLayout flNotice, @NonNull ConstraintLayout flShoppingcart,
      @NonNull ImageButton imageBack, @NonNull PullToRefreshRecyclerView ptRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.badgeIcon = badgeIcon;
    this.badgeIcon1 = badgeIcon1;
    this.badgeNotice = badgeNotice;
    this.badgeShoppingcart = badgeShoppingcart;
    this.badgeText1 = badgeText1;
    this.badgeText2 = badgeText2;
    this.flNotice = flNotice;
    this.flShoppingcart = flShoppingcart;
    this.imageBack = imageBack;
    this.ptRefresh = ptRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here. The view is added below only when
    // attachToParent is true, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null check breaks out of this block with id holding the missing view's id. Falling
    // through to the return means every lookup succeeded.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_box;
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      AppCompatImageView badgeIcon = rootView.findViewById(id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_icon1;
      AppCompatImageView badgeIcon1 = rootView.findViewById(id);
      if (badgeIcon1 == null) {
        break missingId;
      }

      id = R.id.badge_notice;
      BadgeView badgeNotice = rootView.findViewById(id);
      if (badgeNotice == null) {
        break missingId;
      }

      id = R.id.badge_shoppingcart;
      BadgeView badgeShoppingcart = rootView.findViewById(id);
      if (badgeShoppingcart == null) {
        break missingId;
      }

      id = R.id.badge_text1;
      AppCompatTextView badgeText1 = rootView.findViewById(id);
      if (badgeText1 == null) {
        break missingId;
      }

      id = R.id.badge_text2;
      AppCompatTextView badgeText2 = rootView.findViewById(id);
      if (badgeText2 == null) {
        break missingId;
      }

      id = R.id.fl_notice;
      ConstraintLayout flNotice = rootView.findViewById(id);
      if (flNotice == null) {
        break missingId;
      }

      id = R.id.fl_shoppingcart;
      ConstraintLayout flShoppingcart = rootView.findViewById(id);
      if (flShoppingcart == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageButton imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above, so the lookup depends on that exact
      // spelling. It is also the last check, so passing it means all twelve views were found.
      id = R.id.ptRefresh;
      PullToRefreshRecyclerView ptRefresh = rootView.findViewById(id);
      if (ptRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after every lookup has passed.
      return new FragmentUserHomeBinding((ConstraintLayout) rootView, appBar, appBarBox, badgeIcon,
          badgeIcon1, badgeNotice, badgeShoppingcart, badgeText1, badgeText2, flNotice,
          flShoppingcart, imageBack, ptRefresh);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the
    // missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails for one missing view, so no instance ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
