/*
 * Binds the views of login_fragment_sms_pwd, whose root is a ConstraintLayout, to public final
 * fields: a Button, three ImageViews, three TextViews, two ClearEditTexts and a LinearLayout, plus
 * the root again as loginRoot. inflate builds the view tree and always defers to bind, which
 * checks each id under the root in field order. No toolbar binding is resolved for this layout,
 * and obtainVerifyCode is bound as a plain TextView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.component.login.R;
import com.evmetro.lib.edittext.ClearEditText;

/**
 * The constructor is private, so instances come only from bind, and a binding always holds all of
 * its views.
 */
public final class LoginFragmentSmsPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView loginBg;

  /**
   * This is the same object as the root view; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout loginRoot;

  /**
   * This field is typed as TextView, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView obtainVerifyCode;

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
  public final TextView toggleLoginModeTextView;

  private LoginFragmentSmsPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSubmit,
      @NonNull ImageView checkbox, @NonNull ImageView loginBg,
      @NonNull ConstraintLayout loginRoot, @NonNull TextView obtainVerifyCode,
      @NonNull ClearEditText passwordSmsEditText, @NonNull ClearEditText phoneEditText,
      @NonNull TextView phoneSmsLoginTips, @NonNull LinearLayout registerProtocol,
      @NonNull ImageView showHidePwdImgView, @NonNull TextView toggleLoginModeTextView) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.checkbox = checkbox;
    this.loginBg = loginBg;
    this.loginRoot = loginRoot;
    this.obtainVerifyCode = obtainVerifyCode;
    this.passwordSmsEditText = passwordSmsEditText;
    this.phoneEditText = phoneEditText;
    this.phoneSmsLoginTips = phoneSmsLoginTips;
    this.registerProtocol = registerProtocol;
    this.showHidePwdImgView = showHidePwdImgView;
    this.toggleLoginModeTextView = toggleLoginModeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentSmsPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentSmsPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false and adds the view itself, so bind gets the layout root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.login_fragment_sms_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentSmsPwdBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks here with id naming it. The ten ids searched, in
    // order, are bt_submit, checkbox, login_bg, obtain_verify_code, password_sms_edit_text,
    // phone_edit_text, phone_sms_login_tips, register_protocol, show_hide_pwd_imgView and
    // toggle_login_mode_textView.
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

      id = R.id.login_bg;
      ImageView loginBg = rootView.findViewById(id);
      if (loginBg == null) {
        break missingId;
      }

      // This is a cast, not a search, so id keeps the login_bg value here. A root of another type
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout loginRoot = (ConstraintLayout) rootView;

      id = R.id.obtain_verify_code;
      TextView obtainVerifyCode = rootView.findViewById(id);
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

      id = R.id.toggle_login_mode_textView;
      TextView toggleLoginModeTextView = rootView.findViewById(id);
      if (toggleLoginModeTextView == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups are non-null, so every field of the
      // instance is set.
      return new LoginFragmentSmsPwdBinding((ConstraintLayout) rootView, btSubmit, checkbox,
          loginBg, loginRoot, obtainVerifyCode, passwordSmsEditText, phoneEditText,
          phoneSmsLoginTips, registerProtocol, showHidePwdImgView, toggleLoginModeTextView);
    }
    // For example, a layout without phone_sms_login_tips gets past the first six lookups, and the
    // message ends with the resource name of phone_sms_login_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
