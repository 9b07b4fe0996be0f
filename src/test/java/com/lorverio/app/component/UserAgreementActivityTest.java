/*
 * Checks the agreement page as reached through its route. The page shows the title passed in,
 * loads the URL passed in, and its back button finishes it.
 */
package com.lorverio.app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lorverio.lib.core.router.RouterFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs without the replacement server; the page needs only its extras.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    /**
     * Resets ARouter and the singletons, so the next test initialises routing afresh.
     */
    @After
    public void tearDown() throws Exception {
        TestSupport.resetRouter();
    }

    @Test
    public void showsTheTitleLoadsTheUrlAndBackCloses() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("key_user_agreement_title", "用户协议");
        extras.putString("key_key_user_agreement_url", "https://docs.example/agreement/user.html");
        // Navigating by route path also checks that the path maps to this activity. The started
        // Intent is then built into the activity by hand.
        RouterFactory.navigation(RuntimeEnvironment.getApplication(), "/main/user_agreement_h5", extras);
        Intent intent = TestSupport.nextStartedActivity();

        UserAgreementActivity activity = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webview);
        // The WebView's shadow records the last URL loaded, which must be the one passed in.
        assertEquals("https://docs.example/agreement/user.html", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.image_back).performClick();
        // The back button finishes the page.
        assertTrue(activity.isFinishing());
    }
}
