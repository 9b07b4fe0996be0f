/*
 * Covers the tablet index screen after a student login. openIndex builds the activity from the
 * intent the login returns, then waits until ten courses are listed and course 1's chapter panel
 * has loaded. chapters finds the chapter fragment by tag and returns its view only when it belongs
 * to the asked course and shows both a progress text and a first lesson row, so waitFor on it
 * covers the asynchronous loads. Tests then read the hour counters, switch courses and page in
 * more courses. The logout test replays the session cookie against the profile endpoint before and
 * after logging out.
 */
package com.lorverio.lib.courses.cloudclass;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.component.login.UserLoginActivity;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.google.gson.JsonParser;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.cloudclass.chapter.CloudClassChapterListFragment;
import com.lorverio.lib.http.PersistentCookieJarManager;
import com.lorverio.lib.utils.PreferenceUtils;

import com.lorverio.app.component.ServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** The tablet lesson index as the seed's student 小明 (12 courses, 27 class hours, 11 learned) sees it. */
@RunWith(RobolectricTestRunner.class)
public class CloudClassIndexActivityTest extends ServerTest {

    /** Logs the student in and opens the screen the login starts, with the first page of courses. */
    private static CloudClassIndexActivity openIndex() throws Exception {
        Intent intent = CourseSteps.login(CourseSteps.STUDENT);
        // The login must start this index screen; the intent it returns is then passed to
        // buildActivity so the activity receives the login's extras.
        assertEquals(CloudClassIndexActivity.class.getName(), intent.getComponent().getClassName());
        CloudClassIndexActivity index = Robolectric.buildActivity(CloudClassIndexActivity.class, intent)
                .setup().visible().get();
        // Ten courses make the first page; reaching all twelve needs the second page, which the
        // load-more test triggers.
        waitFor(() -> adapter(index).getData().size() == 10 && chapters(index, "1") != null);
        return index;
    }

    private static RecyclerView list(View parent, int id) {
        // The pull-to-refresh widget wraps the actual RecyclerView, so adapters and rows are read
        // through getRefreshableView.
        return ((PullToRefreshRecyclerView) parent.findViewById(id)).getRefreshableView();
    }

    private static CloudClassListAdapter adapter(CloudClassIndexActivity index) {
        return (CloudClassListAdapter) list(index.getWindow().getDecorView(), R.id.ptr_class_list).getAdapter();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position that isn't laid out has no view holder, so this returns null for off-screen
        // rows, and callers wait or scroll first.
        return holder == null ? null : holder.itemView;
    }

    /** The chapter panel's view once it shows the course's detail and lessons, else null. */
    private static View chapters(CloudClassIndexActivity index, String courseId) {
        CloudClassChapterListFragment fragment = (CloudClassChapterListFragment) index.getSupportFragmentManager()
                .findFragmentByTag("CloudClassChapterListFragment");
        // A fragment for another course, or one whose view isn't created yet, counts as not
        // loaded.
        if (fragment == null || !courseId.equals(fragment.getCourseId()) || fragment.getView() == null) {
            return null;
        }
        View view = fragment.getView();
        boolean loaded = text(view, R.id.class_progress).length() > 0 && row(list(view, R.id.ptr_chapter_list), 0) != null;
        return loaded ? view : null;
    }

    @Test
    public void showsTheStudentsHoursAndCoursesAndATappedCoursesChapters() throws Exception {
        CloudClassIndexActivity index = openIndex();
        View root = index.getWindow().getDecorView();
        waitFor(() -> "小明".equals(text(root, R.id.nickname)) && text(root, R.id.tv_class_total).length() > 0);
        assertEquals("11", text(root, R.id.tv_class_learned));
        // The remaining count is total minus learned: 27 minus 11 gives 16.
        assertEquals("16", text(root, R.id.tv_class_surplus));
        assertEquals("27", text(root, R.id.tv_class_total));
        RecyclerView courses = list(root, R.id.ptr_class_list);
        assertEquals("三年级数学思维提升班", text(row(courses, 0), R.id.class_name));

        row(courses, 1).performClick();
        // Course 2's chapters arrive asynchronously; waiting for its second lesson row ensures
        // that both rows checked below are bound.
        waitFor(() -> chapters(index, "2") != null && row(list(chapters(index, "2"), R.id.ptr_chapter_list), 1) != null);
        View panel = chapters(index, "2");
        // The name carries two leading spaces, and the match is exact, spaces included.
        assertEquals("  三年级语文阅读写作班", text(panel, R.id.class_name));
        assertEquals("李老师", text(panel.findViewById(R.id.teacher1), R.id.name));
        assertEquals("主讲老师", text(panel.findViewById(R.id.teacher1), R.id.role));
        assertEquals("张老师", text(panel.findViewById(R.id.teacher2), R.id.name));
        assertEquals("学管老师", text(panel.findViewById(R.id.teacher2), R.id.role));
        // Progress reads done/total for the course: one of its two lessons is done, matching the
        // first row's done label and the second row's enter-classroom label.
        assertEquals("1/2", text(panel, R.id.class_progress));
        RecyclerView lessons = list(panel, R.id.ptr_chapter_list);
        assertEquals("第1讲 读懂一段话", text(row(lessons, 0), R.id.class_name));
        assertEquals("已完成", text(row(lessons, 0), R.id.cd_class));
        assertEquals("第2讲 写好一件事", text(row(lessons, 1), R.id.class_name));
        assertEquals("进入教室", text(row(lessons, 1), R.id.cd_class));
    }

    @Test
    public void loadMoreAddsTheNextPageAndKeepsTheSelectedCourse() throws Exception {
        CloudClassIndexActivity index = openIndex();
        RecyclerView courses = list(index.getWindow().getDecorView(), R.id.ptr_class_list);
        row(courses, 1).performClick();
        waitFor(() -> chapters(index, "2") != null);

        // Scrolling to the last item triggers load-more, which appends the second page until the
        // data holds twelve courses.
        courses.scrollToPosition(adapter(index).getItemCount() - 1);
        waitFor(() -> adapter(index).getData().size() == 12);
        courses.scrollToPosition(11);
        waitFor(() -> row(courses, 11) != null);
        assertEquals("数学计算小能手", text(row(courses, 11), R.id.class_name));
        // After the append, the checked position stays at 1 (course 2) and its chapter panel is
        // still shown.
        assertEquals(1, adapter(index).getCheckedPosition());
        assertTrue(chapters(index, "2") != null);
    }

    @Test
    public void logoutEndsTheSessionForgetsTheUserAndOpensLogin() throws Exception {
        CloudClassIndexActivity index = openIndex();
        Application app = RuntimeEnvironment.getApplication();
        // The session cookie is read from the app's persistent jar for the server origin so that
        // it can be replayed outside the app.
        Cookie session = PersistentCookieJarManager.getInstance(app).persistentCookieJar()
                .loadForRequest(HttpUrl.get(server.origin() + "/")).get(0);
        // While logged in, a plain HTTP call carrying the cookie gets code 200.
        assertEquals(200, profileCode(session));

        index.findViewById(R.id.logout).performClick();
        // Logout asks for confirmation, and the latest dialog's positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.lorverio.lib.dialog.R.id.dialog_button_positive).performClick();
        Intent next = TestSupport.nextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(index.isFinishing());
        // The stored user id and nickname are cleared; -1 and null are the defaults returned when
        // no value is stored.
        assertEquals(-1, (int) PreferenceUtils.getPrefInt(app, "key_uid", -1));
        assertNull(PreferenceUtils.getPrefString(app, "pref_key_nick_name", null));
        // The same cookie now gets 9001 instead of 200, so the session ended on the server as well
        // as in the app.
        assertEquals(9001, profileCode(session));
    }

    /** The envelope code the profile endpoint answers to a request carrying the cookie. */
    private static int profileCode(Cookie session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.origin() + "/api/user/detail").openConnection();
        connection.setRequestProperty("Cookie", session.name() + "=" + session.value());
        try (InputStream in = connection.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Only the envelope's code is read. getInputStream throws on an error status, so such
            // a reply fails the test instead of returning a code.
            return JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt();
        }
    }
}
