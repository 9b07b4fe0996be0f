/*
 * Holds typed references to the views of the activity_user_shoppingcart layout. Callers reach
 * those views through fields instead of repeated lookups. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each required view by ID in a fixed order, wraps the
 * included toolbar_header view in a ToolbarBinding, and passes everything to the private
 * constructor. It throws a NullPointerException naming the first ID it cannot find, so an instance
 * exists only when every field resolved.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.bootstrap.BootstrapButton;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityUserShoppingcartBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts its argument to LinearLayout when
   * building the instance, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BootstrapLabel btnDelete;

  @NonNull
  public final BootstrapButton btnGotopay;

  @NonNull
  public final FrameLayout checkboxContainer;

  @NonNull
  public final ConstraintLayout containerEditable;

  @NonNull
  public final PullToRefreshRecyclerView refresh;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final ImageView shoppingCartSelectAllChk;

  @NonNull
  public final TextView shoppingCartSelectAllTv;

  @NonNull
  public final TextView shoppingCartSum;

  @NonNull
  public final TextView shoppingCartSumTv;

  /**
   * Nested binding for the included toolbar, built from the view found under toolbar_header rather
   * than holding that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarHeader;

  /**
   * Private, so every instance comes from bind after all lookups succeeded; it only stores the
   * given references.
   */
  private ActivityUserShoppingcartBinding(@NonNull LinearLayout rootView,
      @NonNull BootstrapLabel btnDelete, @NonNull BootstrapButton btnGotopay,
      @NonNull FrameLayout checkboxContainer, @NonNull ConstraintLayout containerEditable,
      @NonNull PullToRefreshRecyclerView refresh, @NonNull RelativeLayout relBottom,
      @NonNull ImageView shoppingCartSelectAllChk, @NonNull TextView shoppingCartSelectAllTv,
      @NonNull TextView shoppingCartSum, @NonNull TextView shoppingCartSumTv,
      @NonNull ToolbarBinding toolbarHeader) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnGotopay = btnGotopay;
    this.checkboxContainer = checkboxContainer;
    this.containerEditable = containerEditable;
    this.refresh = refresh;
    this.relBottom = relBottom;
    this.shoppingCartSelectAllChk = shoppingCartSelectAllChk;
    this.shoppingCartSelectAllTv = shoppingCartSelectAllTv;
    this.shoppingCartSum = shoppingCartSum;
    this.shoppingCartSumTv = shoppingCartSumTv;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. LayoutInflater would otherwise
    // return the parent instead of the layout root that bind needs. The parent is still passed so
    // the root gets layout params that match it.
    View root = inflater.inflate(R.layout.activity_user_shoppingcart, parent, false);
    // Attaching here keeps the returned root correct. A true flag requires a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserShoppingcartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block while id still holds the ID just
    // tried. The error therefore names the first missing view in this order, and later IDs are not
    // checked.
    missingId: {
      id = R.id.btn_delete;
      BootstrapLabel btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_gotopay;
      BootstrapButton btnGotopay = rootView.findViewById(id);
      if (btnGotopay == null) {
        break missingId;
      }

      id = R.id.checkbox_container;
      FrameLayout checkboxContainer = rootView.findViewById(id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.container_editable;
      ConstraintLayout containerEditable = rootView.findViewById(id);
      if (containerEditable == null) {
        break missingId;
      }

      id = R.id.refresh;
      PullToRefreshRecyclerView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.shopping_cart_select_all_chk;
      ImageView shoppingCartSelectAllChk = rootView.findViewById(id);
      if (shoppingCartSelectAllChk == null) {
        break missingId;
      }

      id = R.id.shopping_cart_select_all_tv;
      TextView shoppingCartSelectAllTv = rootView.findViewById(id);
      if (shoppingCartSelectAllTv == null) {
        break missingId;
      }

      id = R.id.shopping_cart_sum;
      TextView shoppingCartSum = rootView.findViewById(id);
      if (shoppingCartSum == null) {
        break missingId;
      }

      id = R.id.shopping_cart_sum_tv;
      TextView shoppingCartSumTv = rootView.findViewById(id);
      if (shoppingCartSumTv == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }
      // The include's root carries the toolbar_header ID, so the found view is the toolbar
      // layout's root and is handed to ToolbarBinding.bind to resolve its children.
      ToolbarBinding binding_toolbarHeader = ToolbarBinding.bind(toolbarHeader);

      // Reached only after all eleven lookups returned non-null views.
      return new ActivityUserShoppingcartBinding((LinearLayout) rootView, btnDelete, btnGotopay,
          checkboxContainer, containerEditable, refresh, relBottom, shoppingCartSelectAllChk,
          shoppingCartSelectAllTv, shoppingCartSum, shoppingCartSumTv, binding_toolbarHeader);
    }
    // Example: with btn_delete present but btn_gotopay absent, id equals R.id.btn_gotopay here.
    // getResourceName gives a name of the form package:id/btn_gotopay, and that string ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
