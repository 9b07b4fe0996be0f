/*
 * Holds typed references to the root LinearLayout and the four views of main_activity_copy_right:
 * back button, toolbar, title text and web view. Inflation always goes through bind. bind checks
 * the views one by one in that order and throws a NullPointerException that names the first
 * missing id.
 */
package com.lorverio.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.app.component.R;

@SuppressWarnings("unchecked")
public final class MainActivityCopyRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * The fields are final and set once here, and instances come only from bind, so every field is
   * non-null.
   */
  private MainActivityCopyRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageBack, @NonNull ConstraintLayout toolbar, @NonNull TextView tvTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCopyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCopyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout root itself. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_copy_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCopyRightBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw below. id is reassigned before each
    // lookup, so it always names the view just searched for.
    missingId: {
      id = R.id.image_back;
      ImageButton imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new MainActivityCopyRightBinding((LinearLayout) rootView, imageBack, toolbar, tvTitle,
          webview);
    }
    // Example: if image_back, toolbar and tv_title are found but webview is absent, the last break
    // leaves id as R.id.webview and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
