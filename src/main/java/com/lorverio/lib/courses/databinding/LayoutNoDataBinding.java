/*
 * Binds an empty-state layout made of an image, a container and a message text under a
 * ConstraintLayout root. inflate creates and optionally attaches the tree, then delegates to bind.
 * bind resolves the three required IDs in a fixed order and returns them together; the first one
 * not found aborts with its resource name.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class LayoutNoDataBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivNoDate;

  public final ConstraintLayout noDataContainer;

  public final TextView tvNoData;

  private LayoutNoDataBinding(ConstraintLayout rootView, ImageView ivNoDate,
      ConstraintLayout noDataContainer, TextView tvNoData) {
    this.rootView = rootView;
    this.ivNoDate = ivNoDate;
    this.noDataContainer = noDataContainer;
    this.tvNoData = tvNoData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNoDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false means the inflater returns this layout's root; attaching happens after, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNoDataBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both iv_no_date and tv_no_data are absent, only
      // iv_no_date is named in the error.
      id = R.id.iv_no_date;
      ImageView ivNoDate = (ImageView) rootView.findViewById(id);
      if (ivNoDate == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      // View.findViewById also checks the view it is called on, so this succeeds whether
      // no_data_container is the root's ID or a descendant's.
      ConstraintLayout noDataContainer = (ConstraintLayout) rootView.findViewById(id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((ConstraintLayout) rootView, ivNoDate, noDataContainer,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
