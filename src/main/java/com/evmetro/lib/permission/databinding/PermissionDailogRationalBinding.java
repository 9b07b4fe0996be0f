/*
 * View binding for the permission rationale dialog layout. inflate builds the layout and passes
 * its root to bind, which looks up the three TextViews by id and stores them with the root. If any
 * id is absent, bind throws a NullPointerException naming it, so callers get either a fully filled
 * object or an exception. bind casts the root to LinearLayout, so the layout's root must be one.
 */
package com.evmetro.lib.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.permission.R;

/**
 * Binds R.layout.permission_dailog_rational: a LinearLayout root holding the TextViews
 * message_text, positive_btn and negative_btn.
 */
public final class PermissionDailogRationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  private PermissionDailogRationalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView negativeBtn,
      @NonNull TextView positiveBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDailogRationalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDailogRationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and then adds the view itself. This way bind sees the inflated
    // root, not the parent that inflate with true would return.
    View root = inflater.inflate(R.layout.permission_dailog_rational, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDailogRationalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // was missing.
    missingId: {
      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negative_btn;
      TextView negativeBtn = rootView.findViewById(id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      return new PermissionDailogRationalBinding((LinearLayout) rootView, messageText, negativeBtn,
          positiveBtn);
    }
    // getResourceName gives the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
