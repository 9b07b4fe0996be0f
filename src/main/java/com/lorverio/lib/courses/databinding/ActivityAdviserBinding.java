/*
 * Wraps the inflated activity_adviser layout and keeps typed references to its views, so callers
 * skip repeated id lookups. Either inflate overload builds the view tree and hands it to bind, or
 * a caller passes an existing tree to bind directly. bind finds each required view by id, wraps
 * the app_bar view in a nested ToolbarBinding, and builds an instance only when nothing is
 * missing; otherwise it throws, so a returned binding has every field set.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityAdviserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adviserContainer;

  /**
   * This is a nested binding built by ToolbarBinding.bind over the view with id app_bar, not a
   * view itself; the toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final SimpleDraweeView icAdviserHeader;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWchat;

  @NonNull
  public final RelativeLayout layoutWechat;

  @NonNull
  public final RelativeLayout relaAdviserInfo;

  @NonNull
  public final RelativeLayout relaPhone;

  @NonNull
  public final TextView tvAdviserCopy;

  @NonNull
  public final TextView tvAdviserName;

  @NonNull
  public final TextView tvAdviserPhone;

  @NonNull
  public final TextView tvAdviserWchat;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvProfileContent;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private ActivityAdviserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adviserContainer, @NonNull ToolbarBinding appBar,
      @NonNull SimpleDraweeView icAdviserHeader, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWchat, @NonNull RelativeLayout layoutWechat,
      @NonNull RelativeLayout relaAdviserInfo, @NonNull RelativeLayout relaPhone,
      @NonNull TextView tvAdviserCopy, @NonNull TextView tvAdviserName,
      @NonNull TextView tvAdviserPhone, @NonNull TextView tvAdviserWchat,
      @NonNull TextView tvProfile, @NonNull TextView tvProfileContent, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.adviserContainer = adviserContainer;
    this.appBar = appBar;
    this.icAdviserHeader = icAdviserHeader;
    this.ivPhone = ivPhone;
    this.ivWchat = ivWchat;
    this.layoutWechat = layoutWechat;
    this.relaAdviserInfo = relaAdviserInfo;
    this.relaPhone = relaPhone;
    this.tvAdviserCopy = tvAdviserCopy;
    this.tvAdviserName = tvAdviserName;
    this.tvAdviserPhone = tvAdviserPhone;
    this.tvAdviserWchat = tvAdviserWchat;
    this.tvProfile = tvProfile;
    this.tvProfileContent = tvProfileContent;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no parent layout params are applied and nothing is
    // attached, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. Attaching is never
    // requested from the inflater; it is done by hand below, before bind runs.
    View root = inflater.inflate(R.layout.activity_adviser, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviserBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.adviser_container;
      ConstraintLayout adviserContainer = rootView.findViewById(id);
      if (adviserContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Runs as soon as app_bar is found, so any failure inside ToolbarBinding.bind surfaces
      // before the later ids in this block are checked.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.ic_adviser_header;
      SimpleDraweeView icAdviserHeader = rootView.findViewById(id);
      if (icAdviserHeader == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wchat;
      ImageView ivWchat = rootView.findViewById(id);
      if (ivWchat == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      RelativeLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.rela_adviser_info;
      RelativeLayout relaAdviserInfo = rootView.findViewById(id);
      if (relaAdviserInfo == null) {
        break missingId;
      }

      id = R.id.rela_phone;
      RelativeLayout relaPhone = rootView.findViewById(id);
      if (relaPhone == null) {
        break missingId;
      }

      id = R.id.tv_adviser_copy;
      TextView tvAdviserCopy = rootView.findViewById(id);
      if (tvAdviserCopy == null) {
        break missingId;
      }

      id = R.id.tv_adviser_name;
      TextView tvAdviserName = rootView.findViewById(id);
      if (tvAdviserName == null) {
        break missingId;
      }

      id = R.id.tv_adviser_phone;
      TextView tvAdviserPhone = rootView.findViewById(id);
      if (tvAdviserPhone == null) {
        break missingId;
      }

      id = R.id.tv_adviser_wchat;
      TextView tvAdviserWchat = rootView.findViewById(id);
      if (tvAdviserWchat == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_content;
      TextView tvProfileContent = rootView.findViewById(id);
      if (tvProfileContent == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The first argument is the same view that
      // was searched, cast to the layout's root type.
      return new ActivityAdviserBinding((ConstraintLayout) rootView, adviserContainer,
          binding_appBar, icAdviserHeader, ivPhone, ivWchat, layoutWechat, relaAdviserInfo,
          relaPhone, tvAdviserCopy, tvAdviserName, tvAdviserPhone, tvAdviserWchat, tvProfile,
          tvProfileContent, tvRole);
    }
    // Lookups run in field order and stop at the first null, so only one id is reported. If both
    // ic_adviser_header and tv_role are absent, id still holds R.id.ic_adviser_header, and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
