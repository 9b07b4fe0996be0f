/*
 * View binding for a toast layout. inflate creates the layout and hands its root to bind. bind
 * looks up the message TextView by id and throws if it is absent, so every binding it returns
 * holds both views.
 */
package com.evmetro.lib.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.utils.R;

/**
 * Binds R.layout.tools_layout_toast_msg: a LinearLayout root holding the TextView message.
 */
public final class ToolsLayoutToastMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private ToolsLayoutToastMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsLayoutToastMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsLayoutToastMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be generated, while false keeps inflate from returning
    // the parent, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.tools_layout_toast_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsLayoutToastMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the throw below with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new ToolsLayoutToastMsgBinding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
