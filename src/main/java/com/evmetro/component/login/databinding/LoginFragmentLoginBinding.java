/*
 * Binds the views of login_fragment_login, rooted in a LinearLayout, to public final fields: a
 * Button, two ImageViews, four TextViews, a BootstrapButton, two ClearEditTexts, a nested
 * LinearLayout and a ToolbarBinding. inflate creates the view tree and hands it to bind. bind
 * looks each id up in turn beneath the root, wraps the title bar in its own binding, and
 * constructs the instance only once every lookup succeeds. Any absent view ends binding with a
 * NullPointerException naming that id.
 */
package com.evmetro.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmetro.component.login.R;
import com.evmetro.lib.edittext.ClearEditText;
import com.lorverio.lib.bootstrap.BootstrapButton;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class LoginFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView forgetPwdTextView;

  /**
   * This field refers to the same object as the root; bind assigns it without an id lookup.
   */
  @NonNull
  public final LinearLayout llLoginContainer;

  @NonNull
  public final BootstrapButton obtainVerifyCode;

  @NonNull
  public final ClearEditText passwordSmsEditText;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final TextView phoneSmsLoginTips;

  @NonNull
  public final LinearLayout registerProtocol;

  @NonNull
  public final ImageView showHidePwdImgView;

  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView toggleLoginModeTextView;

  private LoginFragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageView checkbox, @NonNull TextView forgetPwdTextView,
      @NonNull LinearLayout llLoginContainer, @NonNull BootstrapButton obtainVerifyCode,
      @NonNull ClearEditText passwordSmsEditText, @NonNull ClearEditText phoneEditText,
      @NonNull TextView phoneSmsLoginTips, @NonNull LinearLayout registerProtocol,
      @NonNull ImageView showHidePwdImgView, @NonNull ToolbarBinding titleBar,
      @NonNull TextView toggleLoginModeTextView) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.checkbox = checkbox;
    this.forgetPwdTextView = forgetPwdTextView;
    this.llLoginContainer = llLoginContainer;
    this.obtainVerifyCode = obtainVerifyCode;
    this.passwordSmsEditText = passwordSmsEditText;
    this.phoneEditText = phoneEditText;
    this.phoneSmsLoginTips = phoneSmsLoginTips;
    this.registerProtocol = registerProtocol;
    this.showHidePwdImgView = showHidePwdImgView;
    this.titleBar = titleBar;
    this.toggleLoginModeTextView = toggleLoginModeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.login_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLoginBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be reported by name.
    int id;
    // Each view that is found is kept in a local. A null breaks out of this labelled block to the
    // throw, with id naming the view that failed. When every view is present, the block returns
    // and the throw is never reached.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.forget_pwd_textView;
      TextView forgetPwdTextView = rootView.findViewById(id);
      if (forgetPwdTextView == null) {
        break missingId;
      }

      // The root is cast rather than searched, so id is not changed here. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout llLoginContainer = (LinearLayout) rootView;

      id = R.id.obtain_verify_code;
      BootstrapButton obtainVerifyCode = rootView.findViewById(id);
      if (obtainVerifyCode == null) {
        break missingId;
      }

      id = R.id.password_sms_edit_text;
      ClearEditText passwordSmsEditText = rootView.findViewById(id);
      if (passwordSmsEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      ClearEditText phoneEditText = rootView.findViewById(id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_sms_login_tips;
      TextView phoneSmsLoginTips = rootView.findViewById(id);
      if (phoneSmsLoginTips == null) {
        break missingId;
      }

      id = R.id.register_protocol;
      LinearLayout registerProtocol = rootView.findViewById(id);
      if (registerProtocol == null) {
        break missingId;
      }

      id = R.id.show_hide_pwd_imgView;
      ImageView showHidePwdImgView = rootView.findViewById(id);
      if (showHidePwdImgView == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because the field stores its binding, not the view.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The toolbar is wrapped before toggle_login_mode_textView is searched, so anything thrown
      // while binding the toolbar surfaces ahead of a missing toggle view.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.toggle_login_mode_textView;
      TextView toggleLoginModeTextView = rootView.findViewById(id);
      if (toggleLoginModeTextView == null) {
        break missingId;
      }

      return new LoginFragmentLoginBinding((LinearLayout) rootView, btSubmit, checkbox,
          forgetPwdTextView, llLoginContainer, obtainVerifyCode, passwordSmsEditText, phoneEditText,
          phoneSmsLoginTips, registerProtocol, showHidePwdImgView, binding_titleBar,
          toggleLoginModeTextView);
    }
    // For example, if show_hide_pwd_imgView is absent, the eight lookups before it succeed, id
    // holds its value, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
