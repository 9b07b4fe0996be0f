/*
 * Binds the views of login_fragment_confirm_login into final fields under a LinearLayout root: two
 * BootstrapButtons, an EditText, two TextViews and a nested ToolbarBinding. Both inflate overloads
 * lead into bind. bind resolves each id beneath the root in a fixed order and stops at the first
 * one that is absent. The title bar is looked up as a plain View and then passed to
 * ToolbarBinding.bind, so the field holds that binding rather than the view.
 */
package com.evmetro.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmetro.component.login.R;
import com.lorverio.lib.bootstrap.BootstrapButton;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class LoginFragmentConfirmLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BootstrapButton bstComplete;

  @NonNull
  public final BootstrapButton bstSendVerifyCode;

  @NonNull
  public final EditText confirmLoginEditText;

  @NonNull
  public final TextView confirmLoginLeft;

  @NonNull
  public final TextView confirmLoginTipsPhone;

  /**
   * This field is not a view but the binding of the included toolbar; the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  private LoginFragmentConfirmLoginBinding(@NonNull LinearLayout rootView,
      @NonNull BootstrapButton bstComplete, @NonNull BootstrapButton bstSendVerifyCode,
      @NonNull EditText confirmLoginEditText, @NonNull TextView confirmLoginLeft,
      @NonNull TextView confirmLoginTipsPhone, @NonNull ToolbarBinding titleBar) {
    this.rootView = rootView;
    this.bstComplete = bstComplete;
    this.bstSendVerifyCode = bstSendVerifyCode;
    this.confirmLoginEditText = confirmLoginEditText;
    this.confirmLoginLeft = confirmLoginLeft;
    this.confirmLoginTipsPhone = confirmLoginTipsPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind receives the inflated view
    // itself, not the parent.
    View root = inflater.inflate(R.layout.login_fragment_confirm_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentConfirmLoginBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null exits the block while id still holds that
    // view's id. For example, if bst_complete is found but bst_send_verify_code is not, the
    // exception names bst_send_verify_code and the later ids are never searched.
    missingId: {
      id = R.id.bst_complete;
      BootstrapButton bstComplete = rootView.findViewById(id);
      if (bstComplete == null) {
        break missingId;
      }

      id = R.id.bst_send_verify_code;
      BootstrapButton bstSendVerifyCode = rootView.findViewById(id);
      if (bstSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.confirm_login_edit_text;
      EditText confirmLoginEditText = rootView.findViewById(id);
      if (confirmLoginEditText == null) {
        break missingId;
      }

      id = R.id.confirm_login_left;
      TextView confirmLoginLeft = rootView.findViewById(id);
      if (confirmLoginLeft == null) {
        break missingId;
      }

      id = R.id.confirm_login_tips_phone;
      TextView confirmLoginTipsPhone = rootView.findViewById(id);
      if (confirmLoginTipsPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding here, after every other view of this
      // layout has already been checked.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      return new LoginFragmentConfirmLoginBinding((LinearLayout) rootView, bstComplete,
          bstSendVerifyCode, confirmLoginEditText, confirmLoginLeft, confirmLoginTipsPhone,
          binding_titleBar);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. This line
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
