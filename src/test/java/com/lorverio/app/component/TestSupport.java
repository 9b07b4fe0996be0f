package com.lorverio.app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import com.afollestad.assent.internal.Assent;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evmetro.component.login.service.UserLoginManager;
import com.evmetro.entity.CourseRequest;
import com.lorverio.lib.courses.WrapperCoursesRequest;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/** Shared steps of the tests: the replacement server, and waiting for ARouter's navigation. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the replacement server and points the app's setting at it (before the App starts). */
    public static ReplacementServer startServer() throws Exception {
        ReplacementServer server = new ReplacementServer(0);
        server.start();
        System.setProperty("app.server.origin", server.origin());
        return server;
    }

    /** Runs the main looper, its clock moving on as real time would (frames, delayed posts), until the condition holds (Rx calls answer on it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** The next started activity, which must be of this type, created and shown. */
    public static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        return open(type, nextStartedActivity());
    }

    /** This started activity, which must be of this type, created and shown. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Lays the list out tall enough for every row. */
    public static RecyclerView layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 20000);
        return list;
    }

    /** Lays the list out and returns the row at this adapter position. */
    public static View row(RecyclerView list, int position) {
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** ARouter posts startActivity from its pool to the main looper: idle until an Intent shows. */
    public static Intent nextStartedActivity() throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no activity was started");
    }

    /** The system's prompt for the permissions the activity asked for: the user allows them. Returns them. */
    public static String[] allowPermissions(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.requestedPermissions.length]));
        return asked.requestedPermissions;
    }

    /**
     * Lets the next test's App start afresh: ARouter initialised again, and no singleton keeps the
     * last test's user, HTTP client, event subscribers or unanswered permission request.
     */
    public static void resetRouter() throws Exception {
        ARouter.getInstance().destroy();
        for (Class<?> singleton : new Class<?>[] {UserLoginManager.class, CourseRequest.class, WrapperCoursesRequest.class, Assent.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // the last test's screens are never stopped, so they stay registered with the default EventBus
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
