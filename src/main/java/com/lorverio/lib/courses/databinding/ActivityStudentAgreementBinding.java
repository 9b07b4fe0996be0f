/*
 * Binds the activity_student_agreement layout to a ConstraintLayout root, a nested ToolbarBinding
 * for app_bar, the agreement container, a TextView and a WebView. inflate builds the tree and
 * passes it to bind, which looks up the four ids in order and throws a NullPointerException naming
 * the first missing one, so a returned instance never holds a null view.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.toolbar.databinding.ToolbarBinding;

public final class ActivityStudentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appBar;

  @NonNull
  public final ConstraintLayout layoutAgreementContainer;

  @NonNull
  public final TextView tvTutorAgreement;

  /**
   * The WebView is only looked up here; nothing in this class loads content into it.
   */
  @NonNull
  public final WebView webview;

  private ActivityStudentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appBar, @NonNull ConstraintLayout layoutAgreementContainer,
      @NonNull TextView tvTutorAgreement, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutAgreementContainer = layoutAgreementContainer;
    this.tvTutorAgreement = tvTutorAgreement;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityStudentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentAgreementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app_bar view is wrapped as soon as it is found, before the remaining ids are checked.
      ToolbarBinding binding_appBar = ToolbarBinding.bind(appBar);

      id = R.id.layout_agreement_container;
      ConstraintLayout layoutAgreementContainer = rootView.findViewById(id);
      if (layoutAgreementContainer == null) {
        break missingId;
      }

      id = R.id.tv_tutor_agreement;
      TextView tvTutorAgreement = rootView.findViewById(id);
      if (tvTutorAgreement == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityStudentAgreementBinding((ConstraintLayout) rootView, binding_appBar,
          layoutAgreementContainer, tvTutorAgreement, webview);
    }
    // Example: a layout without webview passes the first three checks, leaves id at R.id.webview,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
