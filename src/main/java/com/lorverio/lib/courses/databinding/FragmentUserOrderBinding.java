/*
 * Wraps the fragment_user_order layout, whose root is a LinearLayout containing one
 * PullToRefreshRecyclerView found by ID refresh. The inflate overloads build the tree and pass its
 * root to bind. bind either returns a binding with both references set or throws
 * NullPointerException naming the missing ID.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.courses.R;

public final class FragmentUserOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView refresh;

  private FragmentUserOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshRecyclerView refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root, which bind casts to
    // LinearLayout; parent is used only to supply layout params.
    View root = inflater.inflate(R.layout.fragment_user_order, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh;
      PullToRefreshRecyclerView refresh = (PullToRefreshRecyclerView) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when refresh was found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentUserOrderBinding((LinearLayout) rootView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
