/*
 * Tests the student index's bottom navigation. The tests check that selecting a tab shows its
 * fragment and hides, without removing, the one before it. They also check that a new intent with
 * HOME_NAVIGATION switches the tab and updates the navigation bar, and that a recreated activity
 * restores the tab that was picked.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.lib.courses.user.StudentSteps.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.UserClassFragment;
import com.lorverio.lib.courses.user.home.UserHomeFragment;
import com.lorverio.lib.courses.user.my.UserMyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The student index: its three tabs, a tab picked by HOME_NAVIGATION when it is reopened, and the picked tab kept when it is recreated. */
@RunWith(RobolectricTestRunner.class)
public class UserIndexActivityTest extends ServerTest {

    @Test
    public void theTabsSwitchAndAReopenedIndexShowsTheTabItIsAskedFor() throws Exception {
        UserIndexActivity index = StudentSteps.index();
        BottomNavigationView nav = index.findViewById(R.id.nav_view);
        assertTrue(tab(index, "UserHomeFragment") instanceof UserHomeFragment);

        nav.setSelectedItemId(R.id.navigation_class);
        assertTrue(tab(index, "UserClassFragment") instanceof UserClassFragment);
        // Tabs are hidden rather than removed, so the home fragment stays findable by its tag.
        assertTrue(index.getSupportFragmentManager().findFragmentByTag("UserHomeFragment").isHidden());

        nav.setSelectedItemId(R.id.navigation_home);
        tab(index, "UserHomeFragment");
        // HOME_NAVIGATION 2 asks for the third tab, My. The bar's selected item must follow, not
        // just the fragment.
        index.onNewIntent(new Intent(index, UserIndexActivity.class).putExtra("HOME_NAVIGATION", 2));
        assertTrue(tab(index, "UserMyFragment") instanceof UserMyFragment);
        assertEquals(R.id.navigation_my, nav.getSelectedItemId());
    }

    @Test
    public void aRecreatedIndexKeepsShowingThePickedTab() throws Exception {
        // The test builds its own controller from the index's intent so that it can call recreate
        // on it.
        ActivityController<UserIndexActivity> controller =
                Robolectric.buildActivity(UserIndexActivity.class, StudentSteps.index().getIntent()).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_class);
        // recreate rebuilds the activity as a configuration change would. The class tab must come
        // back, with home still hidden.
        UserIndexActivity index = controller.recreate().get();
        assertTrue(tab(index, "UserClassFragment") instanceof UserClassFragment);
        assertTrue(index.getSupportFragmentManager().findFragmentByTag("UserHomeFragment").isHidden());
    }
}
