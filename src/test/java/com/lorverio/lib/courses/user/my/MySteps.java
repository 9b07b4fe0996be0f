package com.lorverio.lib.courses.user.my;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.lorverio.app.component.MainActivity;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.UserIndexActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the My tab's tests: MainActivity's student button, the My tab, and the screens it opens. */
public final class MySteps {

    /** A student of role 64, real-name authenticated, and one of role 96 who is not; neither bound to WeChat. */
    public static final String INVITER = "13500000006";
    public static final String INVITER_UNAUTHENTICATED = "13500000007";

    private MySteps() {
    }

    /** Taps MainActivity's student button and opens the screen it starts: the user index. */
    public static UserIndexActivity openUserIndex() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lorverio.app.component.R.id.launch_student).performClick();
        return TestSupport.open(UserIndexActivity.class);
    }

    /** Logs in, opens the user index and its My tab. */
    public static UserMyFragment openMyTab(String phone) throws InterruptedException {
        CourseSteps.login(phone);
        return myTab(openUserIndex());
    }

    public static UserMyFragment myTab(UserIndexActivity index) throws InterruptedException {
        index.findViewById(R.id.navigation_my).performClick();
        waitFor(() -> {
            Fragment f = index.getSupportFragmentManager().findFragmentByTag("UserMyFragment");
            return f != null && f.isVisible();
        });
        return (UserMyFragment) index.getSupportFragmentManager().findFragmentByTag("UserMyFragment");
    }

    /** Logs in, taps the My tab's menu entry and opens the screen it starts. */
    public static <T extends Activity> T openFromMyTab(String phone, int entry, Class<T> screen) throws InterruptedException {
        View root = openMyTab(phone).requireView();
        root.findViewById(entry).performClick();
        return TestSupport.open(screen);
    }

    /** Taps the view and opens the screen it starts, which must be of the class given. */
    public static <T extends Activity> T tapOpens(View view, Class<T> screen) throws InterruptedException {
        view.performClick();
        return TestSupport.open(screen);
    }

    /** Waits until the view shows the text. */
    public static void waitForText(View root, int id, String text) throws InterruptedException {
        TextView view = root.findViewById(id);
        waitFor(() -> text.contentEquals(view.getText()));
    }

    /** The latest showing dialog that holds a view of the id. */
    public static Dialog dialogWith(int id) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Pulls the list up past its end with the finger, as the user asks for the next page. */
    public static void pullUp(PullToRefreshBase<RecyclerView> list) {
        RecyclerView recycler = list.getRefreshableView();
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float[] ys = {list.getHeight() - 2, list.getHeight() - 100, -1000};
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
    }
}
