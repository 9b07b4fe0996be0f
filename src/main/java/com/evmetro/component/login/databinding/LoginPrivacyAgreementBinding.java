/*
 * Binds the views of login_privacy_agreement, rooted in a ConstraintLayout, to fields: two
 * Buttons, an ImageView, a LinearLayout, a WebView, and the root again as loginRoot. Callers
 * either inflate the layout or pass an existing view to bind. bind searches five ids beneath the
 * root and throws a NullPointerException naming the first one missing.
 */
package com.evmetro.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.component.login.R;

public final class LoginPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView loginBg;

  @NonNull
  public final LinearLayout loginPrivacyBox;

  /**
   * This field is the root view itself, assigned by cast in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final WebView webView;

  private LoginPrivacyAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btOk, @NonNull ImageView loginBg, @NonNull LinearLayout loginPrivacyBox,
      @NonNull ConstraintLayout loginRoot, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.loginBg = loginBg;
    this.loginPrivacyBox = loginPrivacyBox;
    this.loginRoot = loginRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its root reaches bind; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.login_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPrivacyAgreementBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be reported by name.
    int id;
    // The ids are searched in the order bt_cancel, bt_ok, login_bg, login_privacy_box, web_view.
    // If only web_view is absent, the first four pass and the message names web_view.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.login_bg;
      ImageView loginBg = rootView.findViewById(id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_privacy_box;
      LinearLayout loginPrivacyBox = rootView.findViewById(id);
      if (loginPrivacyBox == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException, not the missing-view error, when the view
      // passed to bind is not a ConstraintLayout.
      ConstraintLayout loginRoot = (ConstraintLayout) rootView;

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new LoginPrivacyAgreementBinding((ConstraintLayout) rootView, btCancel, btOk, loginBg,
          loginPrivacyBox, loginRoot, webView);
    }
    // This line is reached only by a break, so id always holds the id of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
