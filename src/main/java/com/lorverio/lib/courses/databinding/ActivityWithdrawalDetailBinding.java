/*
 * Binds the activity_withdrawal_detail layout, whose top view is a LinearLayout, to typed fields.
 * Two included layouts are kept as their bindings: app_bar as ToolbarBinding and items_header as
 * HeaderWithdrawalBinding. The rest are a RecyclerView, a pull-to-refresh RecyclerView, a totals
 * row holding a MoneyTextView and a TextView, and layoutContainer, which is the root itself.
 * inflate builds the tree and delegates to bind, which checks the IDs in a fixed order and throws
 * NullPointerException naming the first one missing.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  /**
   * Binding of the included items_header layout, not the raw view; HeaderWithdrawalBinding.bind
   * resolves its own children.
   */
  @NonNull
  public final HeaderWithdrawalBinding itemsHeader;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final PullToRefreshRecyclerView ptRefresh;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final MoneyTextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPlaceholder;

  private ActivityWithdrawalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull HeaderWithdrawalBinding itemsHeader,
      @NonNull LinearLayout layoutContainer, @NonNull RecyclerView mRecyclerview,
      @NonNull PullToRefreshRecyclerView ptRefresh, @NonNull LinearLayout totalLayout,
      @NonNull MoneyTextView tvTotalNum, @NonNull TextView tvTotalPlaceholder) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.itemsHeader = itemsHeader;
    this.layoutContainer = layoutContainer;
    this.mRecyclerview = mRecyclerview;
    this.ptRefresh = ptRefresh;
    this.totalLayout = totalLayout;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPlaceholder = tvTotalPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. With attachToParent true it is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the ID just tried, which the throw below turns
    // into a resource name.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.items_header;
      View itemsHeader = rootView.findViewById(id);
      if (itemsHeader == null) {
        break missingId;
      }
      // The included view is found as a plain View and handed to HeaderWithdrawalBinding.bind, as
      // app_bar is to ToolbarBinding.
      HeaderWithdrawalBinding binding_itemsHeader = HeaderWithdrawalBinding.bind(itemsHeader);

      // layout_container is the root itself, so no lookup happens and id stays at
      // R.id.items_header. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.m_recyclerview;
      RecyclerView mRecyclerview = rootView.findViewById(id);
      if (mRecyclerview == null) {
        break missingId;
      }

      id = R.id.ptRefresh;
      PullToRefreshRecyclerView ptRefresh = rootView.findViewById(id);
      if (ptRefresh == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      MoneyTextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_placeholder;
      TextView tvTotalPlaceholder = rootView.findViewById(id);
      if (tvTotalPlaceholder == null) {
        break missingId;
      }

      // All lookups passed; layoutContainer and rootView are the same view.
      return new ActivityWithdrawalDetailBinding((LinearLayout) rootView, binding_appBar,
          binding_itemsHeader, layoutContainer, mRecyclerview, ptRefresh, totalLayout, tvTotalNum,
          tvTotalPlaceholder);
    }
    // Example: if tv_total_num is missing, id equals R.id.tv_total_num and the message ends with a
    // name of the form package:id/tv_total_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
