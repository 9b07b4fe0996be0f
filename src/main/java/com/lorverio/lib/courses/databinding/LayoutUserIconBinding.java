/*
 * Binds a user badge: an image and two text views for name and role inside a RelativeLayout root.
 * inflate builds it and can attach it, then passes the root to bind. bind checks iv_user,
 * tv_user_name and tv_user_role in that order and throws naming the first not found.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class LayoutUserIconBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivUser;

  public final TextView tvUserName;

  public final TextView tvUserRole;

  private LayoutUserIconBinding(RelativeLayout rootView, ImageView ivUser, TextView tvUserName,
      TextView tvUserRole) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutUserIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutUserIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false returns the badge root so bind receives it directly; the parent is joined afterward
    // only when requested.
    View root = inflater.inflate(R.layout.layout_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserIconBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the error after a break names the view just sought.
      // For example, a tree lacking tv_user_role fails only after iv_user and tv_user_name were
      // found.
      id = R.id.iv_user;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = (TextView) rootView.findViewById(id);
      if (tvUserRole == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LayoutUserIconBinding((RelativeLayout) rootView, ivUser, tvUserName, tvUserRole);
    }
    // rootView.getResources() supplies the name lookup, so the message reads as package:type/entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
