package com.lorverio.lib.courses.user.my;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserMyFragmentTest extends ServerTest {

    @Test
    public void loggedInItShowsTheUser() throws Exception {
        UserMyFragment my = MySteps.openMyTab(CourseSteps.STUDENT);
        View root = my.requireView();
        TextView nickname = root.findViewById(R.id.user_info_nickname);
        waitFor(() -> "小明".contentEquals(nickname.getText()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.user_info_container).getVisibility());
    }
}
