/*
 * Starts the app in Robolectric against the replacement server and prints what the user would
 * first see. A launcher class, chosen by the app.start property, is built and run for two seconds.
 * When that launcher is the splash, the screen it starts is built from its Intent and given one
 * more second. The visible text of the final screen is then printed in depth-first order.
 */
package com.lorverio.app.component;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.ReplacementServer;

/**
 * The README's start command: a launcher activity (system property app.start, SplashActivity or
 * MainActivity; the splash by default) with the real App against the replacement server; the
 * screen that follows it is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Started before the test and stopped at its end.
     */
    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    @Test
    public void start() throws Exception {
        // app.start names a class in SplashActivity's package; for example
        // -Dapp.start=MainActivity builds MainActivity, and the default is the splash.
        String launcher = System.getProperty("app.start", "SplashActivity");
        Activity screen = Robolectric.buildActivity(Class.forName(SplashActivity.class.getPackage().getName()
                + "." + launcher).asSubclass(Activity.class)).setup().get();
        System.out.println("== " + screen.getClass().getName());
        // Two seconds of looper time let the splash's delay run out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Only the splash hands off. The Intent it started is built into the next screen, passed
        // along so that its extras arrive.
        if (screen instanceof SplashActivity) {
            Intent next = TestSupport.nextStartedActivity();
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            System.out.println("== " + screen.getClass().getName());
        }
        print(screen.getWindow().getDecorView());
        // The server is stopped here, as the class has no AfterClass step.
        server.stop();
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text is printed, parents before children, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
