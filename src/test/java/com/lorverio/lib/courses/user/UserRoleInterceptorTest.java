/*
 * Tests UserRoleInterceptor on a route that needs both login and a role. Through ARouter, a
 * logged-in teacher is sent to the course home instead, and a student reaches the route's own
 * screen. Calling process directly shows that a student's visit is passed on exactly once, with
 * the same postcard. The interceptor queries the role behind a loading dialog, so the tests wait
 * for that dialog to close before asserting.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorverio.app.component.MainActivity;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseHomeActivity;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.user.my.classhour.MyClassHourActivity;

import com.lorverio.app.component.ServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/** A route whose extra has bit 30 (/courses/user_class_hour: login and role), first visited after login. */
@RunWith(RobolectricTestRunner.class)
public class UserRoleInterceptorTest extends ServerTest {

    /**
     * Its extra has bit 30 set, and UserRoleInterceptor handles routes with that bit.
     */
    private static final String ROUTE = "/courses/user_class_hour";

    /** Logs in and leaves a screen open to navigate from. */
    private static MainActivity loggedIn(String phone) throws Exception {
        CourseSteps.login(phone);
        // MainActivity serves only as the context that navigation starts from.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aTeacherGoesToTheCourseHomeInstead() throws Exception {
        MainActivity from = loggedIn(CourseSteps.TEACHER);
        ARouter.getInstance().build(ROUTE).navigation(from);
        assertEquals(CourseHomeActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        // After the redirect the test waits for the role query's dialog to close, then checks that
        // nothing else started, so the route itself was not opened.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aStudentGoesOnToTheRoute() throws Exception {
        MainActivity from = loggedIn(CourseSteps.STUDENT);
        ARouter.getInstance().build(ROUTE).navigation(from);
        assertEquals(MyClassHourActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStudentsFirstVisitIsOnlyContinued() throws Exception {
        loggedIn(CourseSteps.STUDENT);
        Postcard postcard = new Postcard(ROUTE, "courses");
        // 1073741825 is 1 << 30 (1073741824) plus 1, so both bit 30 and bit 0 are set.
        postcard.setExtra(1073741825);
        // The list is synchronized because the callbacks may run on another thread while waitFor
        // polls from the test thread.
        List<Object> calls = Collections.synchronizedList(new ArrayList<>());
        new UserRoleInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                calls.add(p);
            }

            @Override
            public void onInterrupt(Throwable e) {
                calls.add("interrupted");
            }
        });
        // The role query's loading dialog closes after every callback has run.
        waitFor(() -> !calls.isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        // Exactly one entry: onContinue ran once with the very same postcard, and onInterrupt
        // never ran.
        assertEquals(1, calls.size());
        assertSame(postcard, calls.get(0));
    }
}
