/*
 * Binds the dialog_teacher_agreement layout, a ConstraintLayout root holding an agree text view, a
 * title text view and a WebView. inflate produces the root and passes it to bind. bind looks up
 * those three children by id and reuses the root itself as the container field. The resulting
 * binding gives direct access to each view for the code that drives the dialog.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class DialogTeacherAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agAgree;

  @NonNull
  public final AppCompatTextView agTitle;

  @NonNull
  public final WebView agWebview;

  /**
   * container refers to the same object as the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  private DialogTeacherAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agAgree, @NonNull AppCompatTextView agTitle,
      @NonNull WebView agWebview, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.agAgree = agAgree;
    this.agTitle = agTitle;
    this.agWebview = agWebview;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root, so the caller sets or
    // supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns this layout's root, not the parent; attachment is then
    // done with addView only when requested.
    View root = inflater.inflate(R.layout.dialog_teacher_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ag_agree, ag_title, ag_webview. The first one missing is reported, and nothing
    // later is searched.
    missingId: {
      id = R.id.ag_agree;
      AppCompatTextView agAgree = rootView.findViewById(id);
      if (agAgree == null) {
        break missingId;
      }

      id = R.id.ag_title;
      AppCompatTextView agTitle = rootView.findViewById(id);
      if (agTitle == null) {
        break missingId;
      }

      id = R.id.ag_webview;
      WebView agWebview = rootView.findViewById(id);
      if (agWebview == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of the wrong type therefore fails with
      // ClassCastException, but only after all three children have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new DialogTeacherAgreementBinding((ConstraintLayout) rootView, agAgree, agTitle,
          agWebview, container);
    }
    // getResourceName maps the failing id to text such as package:id/ag_webview for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
