/*
 * Binds the cloud_class_activity_about_us layout, whose top view is a ConstraintLayout, to nine
 * typed view fields, none of them nested bindings. The fields are a toolbar ConstraintLayout, an
 * ImageButton, four TextViews, two LinearLayouts and one plain View. inflate builds the tree
 * unattached, optionally adds it to the parent, and passes it to bind. bind resolves each ID in a
 * fixed order and throws NullPointerException with the resource name of the first ID not found.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorverio.lib.courses.R;

public final class CloudClassActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cloudClassAboutUsTel;

  /**
   * Held as a plain View, so any widget type under cloud_class_divider satisfies the lookup.
   */
  @NonNull
  public final View cloudClassDivider;

  @NonNull
  public final TextView cloudClassLogoAndVersion;

  @NonNull
  public final TextView cloudClassPhone;

  @NonNull
  public final TextView cloudClassPrivacyPolicy;

  @NonNull
  public final TextView cloudClassUserAgreement;

  @NonNull
  public final LinearLayout cloudClassWechat;

  @NonNull
  public final ImageButton imageBack;

  /**
   * Looked up by the toolbar ID as a plain ConstraintLayout. Unlike app_bar in the other layouts,
   * no nested binding is built for it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private CloudClassActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cloudClassAboutUsTel, @NonNull View cloudClassDivider,
      @NonNull TextView cloudClassLogoAndVersion, @NonNull TextView cloudClassPhone,
      @NonNull TextView cloudClassPrivacyPolicy, @NonNull TextView cloudClassUserAgreement,
      @NonNull LinearLayout cloudClassWechat, @NonNull ImageButton imageBack,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.cloudClassAboutUsTel = cloudClassAboutUsTel;
    this.cloudClassDivider = cloudClassDivider;
    this.cloudClassLogoAndVersion = cloudClassLogoAndVersion;
    this.cloudClassPhone = cloudClassPhone;
    this.cloudClassPrivacyPolicy = cloudClassPrivacyPolicy;
    this.cloudClassUserAgreement = cloudClassUserAgreement;
    this.cloudClassWechat = cloudClassWechat;
    this.imageBack = imageBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudClassActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudClassActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the layout root. A true attachToParent then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.cloud_class_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudClassActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order. The first one returning null breaks out with id still set
    // to that ID, and later IDs are not checked.
    missingId: {
      id = R.id.cloud_class_about_us_tel;
      LinearLayout cloudClassAboutUsTel = rootView.findViewById(id);
      if (cloudClassAboutUsTel == null) {
        break missingId;
      }

      id = R.id.cloud_class_divider;
      View cloudClassDivider = rootView.findViewById(id);
      if (cloudClassDivider == null) {
        break missingId;
      }

      id = R.id.cloud_class_logo_and_version;
      TextView cloudClassLogoAndVersion = rootView.findViewById(id);
      if (cloudClassLogoAndVersion == null) {
        break missingId;
      }

      id = R.id.cloud_class_phone;
      TextView cloudClassPhone = rootView.findViewById(id);
      if (cloudClassPhone == null) {
        break missingId;
      }

      id = R.id.cloud_class_privacy_policy;
      TextView cloudClassPrivacyPolicy = rootView.findViewById(id);
      if (cloudClassPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cloud_class_user_agreement;
      TextView cloudClassUserAgreement = rootView.findViewById(id);
      if (cloudClassUserAgreement == null) {
        break missingId;
      }

      id = R.id.cloud_class_wechat;
      LinearLayout cloudClassWechat = rootView.findViewById(id);
      if (cloudClassWechat == null) {
        break missingId;
      }

      id = R.id.image_back;
      // The result is cast to ImageButton at this assignment, so a view of another class under
      // image_back throws ClassCastException rather than the missing-ID error.
      ImageButton imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root cast requires a ConstraintLayout top
      // view.
      return new CloudClassActivityAboutUsBinding((ConstraintLayout) rootView,
          cloudClassAboutUsTel, cloudClassDivider, cloudClassLogoAndVersion, cloudClassPhone,
          cloudClassPrivacyPolicy, cloudClassUserAgreement, cloudClassWechat, imageBack, toolbar);
    }
    // Example: with only cloud_class_phone missing, the first three lookups pass and id equals
    // R.id.cloud_class_phone. The message then ends with a name of the form
    // package:id/cloud_class_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
