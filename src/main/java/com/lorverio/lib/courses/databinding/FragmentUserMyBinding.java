/*
 * Wraps the fragment_user_my layout by finding twenty-four views under its root by ID and keeping
 * them in public final fields, so callers can reach the widgets without calling findViewById
 * again. Both inflate overloads build the view tree and hand its root to bind. bind does every
 * lookup and either returns a fully populated instance or throws. The app_bar view is not stored
 * itself: it is passed to ToolbarBinding.bind, and the object that call returns is kept. An
 * instance holds only these references and none of them change after construction.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;
import com.youth.banner.Banner;

public final class FragmentUserMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every other field is a descendant, or the
   * result of binding a descendant, found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the object returned by ToolbarBinding.bind for the view with ID app_bar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView bgUserMine;

  /**
   * Typed as plain View and never cast in bind, so the layout can declare any View subclass under
   * this ID.
   */
  @NonNull
  public final View datumLine;

  @NonNull
  public final ImageView ivAdviser;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final SimpleDraweeView ivClassHour;

  @NonNull
  public final ImageView ivInviteAward;

  @NonNull
  public final SimpleDraweeView ivOrder;

  @NonNull
  public final ImageView ivShopping;

  @NonNull
  public final LinearLayout layoutMenuContainer;

  @NonNull
  public final ConstraintLayout layoutUserContainer;

  @NonNull
  public final TranslucentToolBarLayout placeholderView;

  @NonNull
  public final RelativeLayout relaAdviser;

  @NonNull
  public final RelativeLayout relaAgreement;

  @NonNull
  public final RelativeLayout relaInviteAward;

  @NonNull
  public final RelativeLayout relaShopping;

  @NonNull
  public final FrameLayout userAvatarBox;

  @NonNull
  public final SimpleDraweeView userInfoAvatar;

  @NonNull
  public final LinearLayout userInfoContainer;

  @NonNull
  public final TextView userInfoGrade;

  @NonNull
  public final TextView userInfoHasNotLogin;

  @NonNull
  public final TextView userInfoNickname;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * parameter.
   */
  private FragmentUserMyBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appBar,
      @NonNull TranslucentToolBarLayout appBarBox, @NonNull Banner banner,
      @NonNull AppCompatImageView bgUserMine, @NonNull View datumLine, @NonNull ImageView ivAdviser,
      @NonNull ImageView ivAgreement, @NonNull SimpleDraweeView ivClassHour,
      @NonNull ImageView ivInviteAward, @NonNull SimpleDraweeView ivOrder,
      @NonNull ImageView ivShopping, @NonNull LinearLayout layoutMenuContainer,
      @NonNull ConstraintLayout layoutUserContainer,
      @NonNull TranslucentToolBarLayout placeholderView, @NonNull RelativeLayout relaAdviser,
      @NonNull RelativeLayout relaAgreement, @NonNull RelativeLayout relaInviteAward,
      @NonNull RelativeLayout relaShopping, @NonNull FrameLayout userAvatarBox,
      @NonNull SimpleDraweeView userInfoAvatar, @NonNull LinearLayout userInfoContainer,
      @NonNull TextView userInfoGrade, @NonNull TextView userInfoHasNotLogin,
      @NonNull TextView userInfoNickname) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.banner = banner;
    this.bgUserMine = bgUserMine;
    this.datumLine = datumLine;
    this.ivAdviser = ivAdviser;
    this.ivAgreement = ivAgreement;
    this.ivClassHour = ivClassHour;
    this.ivInviteAward = ivInviteAward;
    this.ivOrder = ivOrder;
    this.ivShopping = ivShopping;
    this.layoutMenuContainer = layoutMenuContainer;
    this.layoutUserContainer = layoutUserContainer;
    this.placeholderView = placeholderView;
    this.relaAdviser = relaAdviser;
    this.relaAgreement = relaAgreement;
    this.relaInviteAward = relaInviteAward;
    this.relaShopping = relaShopping;
    this.userAvatarBox = userAvatarBox;
    this.userInfoAvatar = userInfoAvatar;
    this.userInfoContainer = userInfoContainer;
    this.userInfoGrade = userInfoGrade;
    this.userInfoHasNotLogin = userInfoHasNotLogin;
    this.userInfoNickname = userInfoNickname;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container against which to resolve the root's
   * layout_* attributes; use the three-argument overload when the eventual parent is known.
   */
  @NonNull
  public static FragmentUserMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent still supplies
    // layout params for the root, but the call returns the layout's own root, which bind needs to
    // search and cast, instead of the parent.
    View root = inflater.inflate(R.layout.fragment_user_my, parent, false);
    // Attaching is done afterwards, by hand. Because addView is called on parent directly, parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree already inflated from this layout, not only one built by inflate. Each step
   * assigns id before searching, so that when a lookup misses, id still names the view that was
   * not found.
   */
  @NonNull
  public static FragmentUserMyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Any miss breaks to the code after the block
    // and skips the constructor. The return inside the block is reached only when every lookup
    // succeeds.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups.
      // If ToolbarBinding.bind throws, that failure surfaces before any later missing ID in this
      // method is checked.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.app_bar_box;
      // If a view with this ID exists but has another class, the cast throws ClassCastException
      // instead of the missing-view exception below.
      TranslucentToolBarLayout appBarBox = (TranslucentToolBarLayout) rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if app_bar and
      // app_bar_box exist but banner does not, id equals R.id.banner at the break. The message
      // then names banner even if later views are also absent.
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_user_mine;
      AppCompatImageView bgUserMine = (AppCompatImageView) rootView.findViewById(id);
      if (bgUserMine == null) {
        break missingId;
      }

      id = R.id.datum_line;
      View datumLine = rootView.findViewById(id);
      if (datumLine == null) {
        break missingId;
      }

      id = R.id.iv_adviser;
      ImageView ivAdviser = (ImageView) rootView.findViewById(id);
      if (ivAdviser == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = (ImageView) rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_class_hour;
      SimpleDraweeView ivClassHour = (SimpleDraweeView) rootView.findViewById(id);
      if (ivClassHour == null) {
        break missingId;
      }

      id = R.id.iv_invite_award;
      ImageView ivInviteAward = (ImageView) rootView.findViewById(id);
      if (ivInviteAward == null) {
        break missingId;
      }

      id = R.id.iv_order;
      SimpleDraweeView ivOrder = (SimpleDraweeView) rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_shopping;
      ImageView ivShopping = (ImageView) rootView.findViewById(id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.layout_menu_container;
      LinearLayout layoutMenuContainer = (LinearLayout) rootView.findViewById(id);
      if (layoutMenuContainer == null) {
        break missingId;
      }

      id = R.id.layout_user_container;
      ConstraintLayout layoutUserContainer = (ConstraintLayout) rootView.findViewById(id);
      if (layoutUserContainer == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      TranslucentToolBarLayout placeholderView = (TranslucentToolBarLayout) rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rela_adviser;
      RelativeLayout relaAdviser = (RelativeLayout) rootView.findViewById(id);
      if (relaAdviser == null) {
        break missingId;
      }

      id = R.id.rela_agreement;
      RelativeLayout relaAgreement = (RelativeLayout) rootView.findViewById(id);
      if (relaAgreement == null) {
        break missingId;
      }

      id = R.id.rela_invite_award;
      RelativeLayout relaInviteAward = (RelativeLayout) rootView.findViewById(id);
      if (relaInviteAward == null) {
        break missingId;
      }

      id = R.id.rela_shopping;
      RelativeLayout relaShopping = (RelativeLayout) rootView.findViewById(id);
      if (relaShopping == null) {
        break missingId;
      }

      id = R.id.user_avatar_box;
      FrameLayout userAvatarBox = (FrameLayout) rootView.findViewById(id);
      if (userAvatarBox == null) {
        break missingId;
      }

      id = R.id.user_info_avatar;
      SimpleDraweeView userInfoAvatar = (SimpleDraweeView) rootView.findViewById(id);
      if (userInfoAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      LinearLayout userInfoContainer = (LinearLayout) rootView.findViewById(id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_info_grade;
      TextView userInfoGrade = (TextView) rootView.findViewById(id);
      if (userInfoGrade == null) {
        break missingId;
      }

      id = R.id.user_info_has_not_login;
      TextView userInfoHasNotLogin = (TextView) rootView.findViewById(id);
      if (userInfoHasNotLogin == null) {
        break missingId;
      }

      id = R.id.user_info_nickname;
      TextView userInfoNickname = (TextView) rootView.findViewById(id);
      if (userInfoNickname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child lookups have succeeded. A
      // root of another type therefore fails with ClassCastException only when every view was
      // found.
      return new FragmentUserMyBinding((ConstraintLayout) rootView, binding_appBar, appBarBox,
          banner, bgUserMine, datumLine, ivAdviser, ivAgreement, ivClassHour, ivInviteAward,
          ivOrder, ivShopping, layoutMenuContainer, layoutUserContainer, placeholderView,
          relaAdviser, relaAgreement, relaInviteAward, relaShopping, userAvatarBox, userInfoAvatar,
          userInfoContainer, userInfoGrade, userInfoHasNotLogin, userInfoNickname);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name, so
    // the message identifies the view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
