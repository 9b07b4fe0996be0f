/*
 * Checks the tablet's about page, reached by logging in and tapping the index's about button. The
 * page must show the version text, and its phone row must ask for CALL_PHONE before a confirming
 * dialog starts an ACTION_CALL. The two agreement rows must each open the agreement page with
 * their own URL. The shared steps log in, open the page, and find the phone dialog's positive
 * button among all the dialogs shown.
 */
package com.lorverio.lib.courses.cloudclass;

import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.logIn;
import static com.lorverio.app.component.TestSupport.open;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorverio.app.component.TestSupport;
import com.lorverio.app.component.UserAgreementActivity;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.cloudclass.settings.CloudClassAboutUsActivity;

import com.lorverio.app.component.ServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The tablet's about page, opened from the index's about button. */
@RunWith(RobolectricTestRunner.class)
public class CloudClassAboutUsTest extends ServerTest {

    /**
     * Logs in to reach the tablet index; its about button must start the about page, which open
     * then builds.
     */
    private static CloudClassAboutUsActivity openAboutUs() throws Exception {
        logIn().findViewById(R.id.about_us).performClick();
        return open(CloudClassAboutUsActivity.class);
    }

    /**
     * The row must start the agreement page carrying the given URL under the URL extra.
     */
    private static void assertAgreementOpens(CloudClassAboutUsActivity about, int row, String url) throws Exception {
        about.findViewById(row).performClick();
        Intent intent = TestSupport.nextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("key_key_user_agreement_url"));
    }

    /**
     * Scans every dialog shown so far, not only the latest, and returns the positive button of the
     * first one still showing; null until such a dialog exists.
     */
    private static View phoneDialogButton() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View button = dialog.isShowing() ? dialog.findViewById(com.lorverio.lib.dialog.R.id.dialog_button_positive) : null;
            if (button != null) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void showsTheVersionAndDialsAfterAskingForThePhonePermission() throws Exception {
        CloudClassAboutUsActivity about = openAboutUs();
        assertEquals("格物云课堂 V1.0.0",
                ((TextView) about.findViewById(R.id.cloud_class_logo_and_version)).getText().toString());

        about.findViewById(R.id.cloud_class_about_us_tel).performClick();
        // Tapping the number asks for CALL_PHONE first; the dialog is awaited only after that
        // request is allowed.
        assertEquals(Manifest.permission.CALL_PHONE, TestSupport.allowPermissions(about)[0]);
        Application app = RuntimeEnvironment.getApplication();

        // the phone dialog, whichever dialog (such as a loading one of the screen below) came last
        waitFor(() -> phoneDialogButton() != null);
        // Confirming must start an ACTION_CALL with the support number as its tel: data.
        phoneDialogButton().performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008008000", call.getDataString());
    }

    @Test
    public void theAgreementRowsOpenTheAgreementPage() throws Exception {
        CloudClassAboutUsActivity about = openAboutUs();
        // Each row is tapped in turn, and each tap must start its own agreement page.
        assertAgreementOpens(about, R.id.cloud_class_privacy_policy, "https://www.company.example/doc/agreement/privacy.html");
        assertAgreementOpens(about, R.id.cloud_class_user_agreement, "https://www.company.example/doc/agreement/user.html");
    }
}
