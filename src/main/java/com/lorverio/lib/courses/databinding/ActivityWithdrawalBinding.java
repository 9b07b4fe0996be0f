/*
 * Binds the activity_withdrawal layout, whose top view is a ConstraintLayout, to typed fields.
 * These are an amount row, an EditText, six TextViews, two MoneyTextViews, a plain View under
 * line_space, and the included app_bar wrapped in ToolbarBinding. inflate builds the tree
 * unattached, optionally adds it to the parent, and hands it to bind. bind resolves the IDs in a
 * fixed order and throws NullPointerException with the resource name of the first one missing.
 * layout_container is the exception: it is the root itself and is never looked up.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.view.MoneyTextView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Same object as layoutContainer, since bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final MoneyTextView tvHasWithdrawalNum;

  @NonNull
  public final TextView tvHasWithdrawalPlace;

  @NonNull
  public final TextView tvWithdrawalAll;

  @NonNull
  public final TextView tvWithdrawalExplain;

  @NonNull
  public final TextView tvWithdrawalNow;

  @NonNull
  public final MoneyTextView tvWithdrawaledNum;

  @NonNull
  public final TextView tvWithdrawaledPlace;

  @NonNull
  public final TextView withdrawalDetailBtn;

  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ToolbarBinding appBar,
      @NonNull EditText editInput, @NonNull ConstraintLayout layoutContainer, @NonNull View lineSpace,
      @NonNull MoneyTextView tvHasWithdrawalNum, @NonNull TextView tvHasWithdrawalPlace,
      @NonNull TextView tvWithdrawalAll, @NonNull TextView tvWithdrawalExplain,
      @NonNull TextView tvWithdrawalNow, @NonNull MoneyTextView tvWithdrawaledNum,
      @NonNull TextView tvWithdrawaledPlace, @NonNull TextView withdrawalDetailBtn) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.appBar = appBar;
    this.editInput = editInput;
    this.layoutContainer = layoutContainer;
    this.lineSpace = lineSpace;
    this.tvHasWithdrawalNum = tvHasWithdrawalNum;
    this.tvHasWithdrawalPlace = tvHasWithdrawalPlace;
    this.tvWithdrawalAll = tvWithdrawalAll;
    this.tvWithdrawalExplain = tvWithdrawalExplain;
    this.tvWithdrawalNow = tvWithdrawalNow;
    this.tvWithdrawaledNum = tvWithdrawaledNum;
    this.tvWithdrawaledPlace = tvWithdrawaledPlace;
    this.withdrawalDetailBtn = withdrawalDetailBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root, not the parent. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried, so the thrown message
    // names the first missing view in this order.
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
      // app_bar is an included layout; its root view is wrapped in ToolbarBinding and only the
      // binding is stored.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.edit_input;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      // layout_container is the root view itself, so it is cast instead of looked up and id is
      // left as R.id.edit_input. This step therefore never appears in the error message. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.line_space;
      // Held as a plain View, so the lookup only needs the ID to exist, whatever widget type
      // carries it.
      View lineSpace = rootView.findViewById(id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.tv_has_withdrawal_num;
      // findViewById's result is cast to MoneyTextView at this assignment. A view of another class
      // under this ID throws ClassCastException, not the missing-ID error.
      MoneyTextView tvHasWithdrawalNum = rootView.findViewById(id);
      if (tvHasWithdrawalNum == null) {
        break missingId;
      }

      id = R.id.tv_has_withdrawal_place;
      TextView tvHasWithdrawalPlace = rootView.findViewById(id);
      if (tvHasWithdrawalPlace == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_all;
      TextView tvWithdrawalAll = rootView.findViewById(id);
      if (tvWithdrawalAll == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_explain;
      TextView tvWithdrawalExplain = rootView.findViewById(id);
      if (tvWithdrawalExplain == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_now;
      TextView tvWithdrawalNow = rootView.findViewById(id);
      if (tvWithdrawalNow == null) {
        break missingId;
      }

      id = R.id.tv_withdrawaled_num;
      MoneyTextView tvWithdrawaledNum = rootView.findViewById(id);
      if (tvWithdrawaledNum == null) {
        break missingId;
      }

      id = R.id.tv_withdrawaled_place;
      TextView tvWithdrawaledPlace = rootView.findViewById(id);
      if (tvWithdrawaledPlace == null) {
        break missingId;
      }

      id = R.id.withdrawal_detail_btn;
      TextView withdrawalDetailBtn = rootView.findViewById(id);
      if (withdrawalDetailBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and layoutContainer go in as the same
      // ConstraintLayout.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, amountLayout, binding_appBar,
          editInput, layoutContainer, lineSpace, tvHasWithdrawalNum, tvHasWithdrawalPlace,
          tvWithdrawalAll, tvWithdrawalExplain, tvWithdrawalNow, tvWithdrawaledNum,
          tvWithdrawaledPlace, withdrawalDetailBtn);
    }
    // Example: if only withdrawal_detail_btn is missing, all earlier lookups pass and id equals
    // R.id.withdrawal_detail_btn. The message then ends with a name of the form
    // package:id/withdrawal_detail_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
