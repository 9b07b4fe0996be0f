/*
 * Gives typed access to a vertical payment-option section: a LinearLayout root with a title text
 * and a RecyclerView. inflate creates the section and passes the root to bind. bind finds
 * recycler_view, then tv_pay_option_title, and throws naming whichever was absent first.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class LayoutPaywayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView tvPayOptionTitle;

  private LayoutPaywayBinding(LinearLayout rootView, RecyclerView recyclerView,
      TextView tvPayOptionTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvPayOptionTitle = tvPayOptionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutPaywayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPaywayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this section's root. Manual
    // attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPaywayBinding bind(View rootView) {
    int id;
    missingId: {
      // recycler_view is checked first; a tree missing both children fails naming recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pay_option_title;
      TextView tvPayOptionTitle = (TextView) rootView.findViewById(id);
      if (tvPayOptionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; a different root type throws ClassCastException
      // here.
      return new LayoutPaywayBinding((LinearLayout) rootView, recyclerView, tvPayOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
