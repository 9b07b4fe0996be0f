/*
 * Checks the splash screen's timed hand-off. Back is consumed, and the next screen starts after
 * two seconds of main-looper time, at which point the splash finishes. A logged-out user gets the
 * login screen, and a stored uid leads to the tablet lesson index instead.
 */
package com.lorverio.app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.evmetro.component.login.UserLoginActivity;
import com.lorverio.lib.courses.cloudclass.CloudClassIndexActivity;
import com.lorverio.lib.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Resets ARouter and the shared singletons, so the next test's splash does not see this test's
     * user.
     */
    @After
    public void tearDown() throws Exception {
        TestSupport.resetRouter();
    }

    @Test
    public void backIsIgnoredAndLoggedOutUsersGetTheLoginScreenAfterTwoSeconds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // onKeyDown returning true means back is consumed and the splash stays.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // At 1.9 s the splash is still open, so the hand-off happens no earlier than two seconds.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());

        // 100 ms more reaches two seconds, when the login screen is started and the splash
        // finishes.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = TestSupport.nextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredUidAsksForTheTabletLessonIndex() throws Exception {
        // A uid stored under key_uid counts as logged in, so the same delay leads to the tablet
        // index.
        PreferenceUtils.putPrefInt(RuntimeEnvironment.getApplication(), "key_uid", 1001);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = TestSupport.nextStartedActivity();
        assertEquals(CloudClassIndexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
