/*
 * Binds the views of login_fragment_pattern_login under a LinearLayout root: three TextViews, a
 * SimpleDraweeView, an UnLockView and the included toolbar's ToolbarBinding. Both inflate
 * overloads end in bind. bind searches each id beneath the root in field order and either
 * constructs the binding with all six references or throws, naming the first id it could not find.
 */
package com.evmetro.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.component.login.R;
import com.evmetro.lib.patternview.UnLockView;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class LoginFragmentPatternLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final SimpleDraweeView headImg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final UnLockView patternView;

  /**
   * This field holds the toolbar's binding object rather than a view.
   */
  @NonNull
  public final ToolbarBinding titleBar;

  @NonNull
  public final TextView toggleLoginMethod;

  private LoginFragmentPatternLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorTips, @NonNull SimpleDraweeView headImg, @NonNull TextView nickname,
      @NonNull UnLockView patternView, @NonNull ToolbarBinding titleBar,
      @NonNull TextView toggleLoginMethod) {
    this.rootView = rootView;
    this.errorTips = errorTips;
    this.headImg = headImg;
    this.nickname = nickname;
    this.patternView = patternView;
    this.titleBar = titleBar;
    this.toggleLoginMethod = toggleLoginMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentPatternLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentPatternLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and then added by hand, so bind always receives the layout's
    // own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment_pattern_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentPatternLoginBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id still set to that lookup's id. For example, a
    // layout lacking pattern_view passes error_tips, head_img and nickname, then reports
    // pattern_view.
    missingId: {
      id = R.id.error_tips;
      TextView errorTips = rootView.findViewById(id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.head_img;
      SimpleDraweeView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.pattern_view;
      UnLockView patternView = rootView.findViewById(id);
      if (patternView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its binding before toggle_login_method is searched, so
      // anything thrown here comes first.
      ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);

      id = R.id.toggle_login_method;
      TextView toggleLoginMethod = rootView.findViewById(id);
      if (toggleLoginMethod == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException when bind is given a view of
      // another type.
      return new LoginFragmentPatternLoginBinding((LinearLayout) rootView, errorTips, headImg,
          nickname, patternView, binding_titleBar, toggleLoginMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
