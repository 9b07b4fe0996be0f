/*
 * Binds the header_invite_award layout by finding seventeen views under a ConstraintLayout root
 * and storing them in public final fields: a Banner, four ImageViews, a nested ConstraintLayout, a
 * plain View, five LinearLayouts and five TextViews. Both inflate overloads inflate the layout
 * resource and pass its root to bind. bind checks each ID in a fixed order and builds the instance
 * only if all of them resolve. Otherwise it throws a NullPointerException that names the first ID
 * it could not find.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.youth.banner.Banner;

public final class HeaderInviteAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner inviteBanner;

  @NonNull
  public final ImageView ivAwardRule;

  @NonNull
  public final ImageView ivExchange1x;

  @NonNull
  public final ImageView ivExchange2x;

  @NonNull
  public final ImageView ivWithdrawal1x;

  /**
   * Found by its own ID through findViewById, like every other field; getRoot returns the layout's
   * root, not this container.
   */
  @NonNull
  public final ConstraintLayout layoutAwardContainer;

  /**
   * Declared as plain View and never cast in bind, so the layout may use any View subclass for
   * this ID.
   */
  @NonNull
  public final View lineEee;

  /**
   * The five count layouts are independent fields with IDs ll_count_1 to ll_count_5. bind checks
   * them in numeric order, so when several are missing the lowest-numbered one is reported.
   */
  @NonNull
  public final LinearLayout llCount1;

  @NonNull
  public final LinearLayout llCount2;

  @NonNull
  public final LinearLayout llCount3;

  @NonNull
  public final LinearLayout llCount4;

  @NonNull
  public final LinearLayout llCount5;

  @NonNull
  public final TextView tvAwardTotal;

  @NonNull
  public final TextView tvExchangedHour;

  @NonNull
  public final TextView tvHasExchangeHour;

  @NonNull
  public final TextView tvInviteMouthNum;

  @NonNull
  public final TextView tvInviteNum;

  /**
   * Private, so instances are created only by bind after every lookup has returned non-null.
   */
  private HeaderInviteAwardBinding(@NonNull ConstraintLayout rootView, @NonNull Banner inviteBanner,
      @NonNull ImageView ivAwardRule, @NonNull ImageView ivExchange1x,
      @NonNull ImageView ivExchange2x, @NonNull ImageView ivWithdrawal1x,
      @NonNull ConstraintLayout layoutAwardContainer, @NonNull View lineEee,
      @NonNull LinearLayout llCount1, @NonNull LinearLayout llCount2, @NonNull LinearLayout llCount3,
      @NonNull LinearLayout llCount4, @NonNull LinearLayout llCount5,
      @NonNull TextView tvAwardTotal, @NonNull TextView tvExchangedHour,
      @NonNull TextView tvHasExchangeHour, @NonNull TextView tvInviteMouthNum,
      @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.inviteBanner = inviteBanner;
    this.ivAwardRule = ivAwardRule;
    this.ivExchange1x = ivExchange1x;
    this.ivExchange2x = ivExchange2x;
    this.ivWithdrawal1x = ivWithdrawal1x;
    this.layoutAwardContainer = layoutAwardContainer;
    this.lineEee = lineEee;
    this.llCount1 = llCount1;
    this.llCount2 = llCount2;
    this.llCount3 = llCount3;
    this.llCount4 = llCount4;
    this.llCount5 = llCount5;
    this.tvAwardTotal = tvAwardTotal;
    this.tvExchangedHour = tvExchangedHour;
    this.tvHasExchangeHour = tvHasExchangeHour;
    this.tvInviteMouthNum = tvInviteMouthNum;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInviteAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInviteAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind to
    // cast, while parent, if given, supplies that root's layout params.
    View root = inflater.inflate(R.layout.header_invite_award, parent, false);
    // Attaching happens after inflation through addView on parent, which therefore must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, then looks the view up and casts it. findViewById searches the whole
   * subtree of rootView, so views nested inside inner containers are found the same way as direct
   * children.
   */
  @NonNull
  public static HeaderInviteAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invite_banner;
      Banner inviteBanner = (Banner) rootView.findViewById(id);
      if (inviteBanner == null) {
        break missingId;
      }

      id = R.id.iv_award_rule;
      ImageView ivAwardRule = (ImageView) rootView.findViewById(id);
      if (ivAwardRule == null) {
        break missingId;
      }

      // A view present under this ID but of a class other than ImageView makes the cast throw
      // ClassCastException, not the missing-view exception.
      id = R.id.iv_exchange_1x;
      ImageView ivExchange1x = (ImageView) rootView.findViewById(id);
      if (ivExchange1x == null) {
        break missingId;
      }

      id = R.id.iv_exchange_2x;
      ImageView ivExchange2x = (ImageView) rootView.findViewById(id);
      if (ivExchange2x == null) {
        break missingId;
      }

      id = R.id.iv_withdrawal_1x;
      ImageView ivWithdrawal1x = (ImageView) rootView.findViewById(id);
      if (ivWithdrawal1x == null) {
        break missingId;
      }

      id = R.id.layout_award_container;
      ConstraintLayout layoutAwardContainer = (ConstraintLayout) rootView.findViewById(id);
      if (layoutAwardContainer == null) {
        break missingId;
      }

      id = R.id.line_eee;
      View lineEee = rootView.findViewById(id);
      if (lineEee == null) {
        break missingId;
      }

      // For example, if ll_count_3 is absent, the search passes ll_count_1 and ll_count_2, then
      // breaks with id equal to R.id.ll_count_3. None of the lookups after it run.
      id = R.id.ll_count_1;
      LinearLayout llCount1 = (LinearLayout) rootView.findViewById(id);
      if (llCount1 == null) {
        break missingId;
      }

      id = R.id.ll_count_2;
      LinearLayout llCount2 = (LinearLayout) rootView.findViewById(id);
      if (llCount2 == null) {
        break missingId;
      }

      id = R.id.ll_count_3;
      LinearLayout llCount3 = (LinearLayout) rootView.findViewById(id);
      if (llCount3 == null) {
        break missingId;
      }

      id = R.id.ll_count_4;
      LinearLayout llCount4 = (LinearLayout) rootView.findViewById(id);
      if (llCount4 == null) {
        break missingId;
      }

      id = R.id.ll_count_5;
      LinearLayout llCount5 = (LinearLayout) rootView.findViewById(id);
      if (llCount5 == null) {
        break missingId;
      }

      id = R.id.tv_award_total;
      TextView tvAwardTotal = (TextView) rootView.findViewById(id);
      if (tvAwardTotal == null) {
        break missingId;
      }

      id = R.id.tv_exchanged_hour;
      TextView tvExchangedHour = (TextView) rootView.findViewById(id);
      if (tvExchangedHour == null) {
        break missingId;
      }

      id = R.id.tv_has_exchange_hour;
      TextView tvHasExchangeHour = (TextView) rootView.findViewById(id);
      if (tvHasExchangeHour == null) {
        break missingId;
      }

      id = R.id.tv_invite_mouth_num;
      TextView tvInviteMouthNum = (TextView) rootView.findViewById(id);
      if (tvInviteMouthNum == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = (TextView) rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a ConstraintLayout
      // then throws ClassCastException at this cast.
      return new HeaderInviteAwardBinding((ConstraintLayout) rootView, inviteBanner, ivAwardRule,
          ivExchange1x, ivExchange2x, ivWithdrawal1x, layoutAwardContainer, lineEee, llCount1,
          llCount2, llCount3, llCount4, llCount5, tvAwardTotal, tvExchangedHour, tvHasExchangeHour,
          tvInviteMouthNum, tvInviteNum);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into the
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning null, inflate and bind never return an instance
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
