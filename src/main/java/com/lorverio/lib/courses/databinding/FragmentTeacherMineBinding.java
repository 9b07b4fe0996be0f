/*
 * Wraps the fragment_teacher_mine layout in an object whose public final fields hold its required
 * child views, so callers use typed references instead of repeated lookups. Callers either call
 * inflate, which builds the view tree from the layout and hands it to bind, or call bind on a tree
 * they already have. bind looks up every view by id in a fixed order and wraps the included app
 * bar in its own ToolbarBinding. Only then does it call the private constructor, so an instance
 * exists only when every lookup succeeded. getRoot returns the top ConstraintLayout under which
 * all the fields were found.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.evmetro.lib.view.MoneyTextView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TranslucentToolBarLayout;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The fields are assigned once in the constructor and never reassigned, so an instance stays tied
 * to the single view tree it was bound from.
 */
public final class FragmentTeacherMineBinding implements ViewBinding {
  /**
   * The top of the tree. getRoot returns it, and every lookup in bind searched from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * This holds a nested binding for the included toolbar, not a view, so the toolbar's children
   * are reached through appBar rather than as fields of this class.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final TranslucentToolBarLayout appBarBox;

  @NonNull
  public final TagFlowLayout flowUserTag;

  @NonNull
  public final View guidelines;

  @NonNull
  public final SimpleDraweeView headerIcon;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivAgreementArrow;

  @NonNull
  public final ImageView ivWages;

  @NonNull
  public final ImageView ivWagesArrow;

  @NonNull
  public final RelativeLayout layoutAgreementBtn;

  @NonNull
  public final View line;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatImageView teacherMineBg;

  @NonNull
  public final TextView teacherMineTx;

  @NonNull
  public final MoneyTextView tvHasWithdrawalMoney;

  @NonNull
  public final MoneyTextView tvWithdrawaledMoney;

  @NonNull
  public final ConstraintLayout userContainer;

  @NonNull
  public final TextView userHasNotLogin;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final RelativeLayout wagesDetail;

  @NonNull
  public final RelativeLayout wagesLayout;

  @NonNull
  public final Button withdrawalBtn;

  /**
   * Private, so bind is the only caller, and bind passes each view only after its null check has
   * passed.
   */
  private FragmentTeacherMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ToolbarBinding appBar,
      @NonNull TranslucentToolBarLayout appBarBox, @NonNull TagFlowLayout flowUserTag,
      @NonNull View guidelines, @NonNull SimpleDraweeView headerIcon, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivAgreementArrow, @NonNull ImageView ivWages,
      @NonNull ImageView ivWagesArrow, @NonNull RelativeLayout layoutAgreementBtn, @NonNull View line,
      @NonNull View space, @NonNull AppCompatImageView teacherMineBg,
      @NonNull TextView teacherMineTx, @NonNull MoneyTextView tvHasWithdrawalMoney,
      @NonNull MoneyTextView tvWithdrawaledMoney, @NonNull ConstraintLayout userContainer,
      @NonNull TextView userHasNotLogin, @NonNull TextView userNickname,
      @NonNull RelativeLayout wagesDetail, @NonNull RelativeLayout wagesLayout,
      @NonNull Button withdrawalBtn) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.appBar = appBar;
    this.appBarBox = appBarBox;
    this.flowUserTag = flowUserTag;
    this.guidelines = guidelines;
    this.headerIcon = headerIcon;
    this.ivAgreement = ivAgreement;
    this.ivAgreementArrow = ivAgreementArrow;
    this.ivWages = ivWages;
    this.ivWagesArrow = ivWagesArrow;
    this.layoutAgreementBtn = layoutAgreementBtn;
    this.line = line;
    this.space = space;
    this.teacherMineBg = teacherMineBg;
    this.teacherMineTx = teacherMineTx;
    this.tvHasWithdrawalMoney = tvHasWithdrawalMoney;
    this.tvWithdrawaledMoney = tvWithdrawaledMoney;
    this.userContainer = userContainer;
    this.userHasNotLogin = userHasNotLogin;
    this.userNickname = userNickname;
    this.wagesDetail = wagesDetail;
    this.wagesLayout = wagesLayout;
    this.withdrawalBtn = withdrawalBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params supplied by a parent. The caller
   * must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater uses it to build the root's layout params, but it does not attach
   * the view. If attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attaching happens only in the
    // branch below and only under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_teacher_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 23 views under rootView. findViewById matches rootView itself and searches its whole
   * subtree, so views nested at any depth are found. The first absent id stops the search, the
   * exception names that id, and later views are not checked.
   */
  @NonNull
  public static FragmentTeacherMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block to the throw below, with id still holding
    // the view that was not found. Reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.amount_layout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped right after its own null check, before the remaining lookups.
      // Its binding is therefore built even when a later view turns out to be missing and bind
      // throws.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.app_bar_box;
      TranslucentToolBarLayout appBarBox = rootView.findViewById(id);
      if (appBarBox == null) {
        break missingId;
      }

      id = R.id.flow_user_tag;
      TagFlowLayout flowUserTag = rootView.findViewById(id);
      if (flowUserTag == null) {
        break missingId;
      }

      id = R.id.guidelines;
      View guidelines = rootView.findViewById(id);
      if (guidelines == null) {
        break missingId;
      }

      id = R.id.header_icon;
      SimpleDraweeView headerIcon = rootView.findViewById(id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = rootView.findViewById(id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_agreement_arrow;
      ImageView ivAgreementArrow = rootView.findViewById(id);
      if (ivAgreementArrow == null) {
        break missingId;
      }

      id = R.id.iv_wages;
      ImageView ivWages = rootView.findViewById(id);
      if (ivWages == null) {
        break missingId;
      }

      id = R.id.iv_wages_arrow;
      ImageView ivWagesArrow = rootView.findViewById(id);
      if (ivWagesArrow == null) {
        break missingId;
      }

      id = R.id.layout_agreement_btn;
      RelativeLayout layoutAgreementBtn = rootView.findViewById(id);
      if (layoutAgreementBtn == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.teacher_mine_bg;
      AppCompatImageView teacherMineBg = rootView.findViewById(id);
      if (teacherMineBg == null) {
        break missingId;
      }

      id = R.id.teacher_mine_tx;
      TextView teacherMineTx = rootView.findViewById(id);
      if (teacherMineTx == null) {
        break missingId;
      }

      id = R.id.tv_has_withdrawal_money;
      MoneyTextView tvHasWithdrawalMoney = rootView.findViewById(id);
      if (tvHasWithdrawalMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawaled_money;
      MoneyTextView tvWithdrawaledMoney = rootView.findViewById(id);
      if (tvWithdrawaledMoney == null) {
        break missingId;
      }

      id = R.id.user_container;
      ConstraintLayout userContainer = rootView.findViewById(id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_has_not_login;
      TextView userHasNotLogin = rootView.findViewById(id);
      if (userHasNotLogin == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.wages_detail;
      RelativeLayout wagesDetail = rootView.findViewById(id);
      if (wagesDetail == null) {
        break missingId;
      }

      id = R.id.wages_layout;
      RelativeLayout wagesLayout = rootView.findViewById(id);
      if (wagesLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn;
      Button withdrawalBtn = rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Binding a tree with any
      // other root type throws ClassCastException here, even though every lookup passed.
      return new FragmentTeacherMineBinding((ConstraintLayout) rootView, amountLayout,
          binding_appBar, appBarBox, flowUserTag, guidelines, headerIcon, ivAgreement,
          ivAgreementArrow, ivWages, ivWagesArrow, layoutAgreementBtn, line, space, teacherMineBg,
          teacherMineTx, tvHasWithdrawalMoney, tvWithdrawaledMoney, userContainer, userHasNotLogin,
          userNickname, wagesDetail, wagesLayout, withdrawalBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing withdrawal_btn is reported as something ending in :id/withdrawal_btn rather than as
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here as a whole, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
