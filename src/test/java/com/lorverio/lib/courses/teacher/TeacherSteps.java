package com.lorverio.lib.courses.teacher;


import android.app.Dialog;

import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverio.app.component.MainActivity;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseHomeActivity;
import com.lorverio.lib.courses.CourseSteps;

import org.robolectric.Robolectric;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.robolectric.shadows.ShadowDialog;

/** Steps the teacher screens' tests share: the teacher's home from MainActivity, the next screen, list rows. */
final class TeacherSteps {

    /** Teacher 2002, not real-name authenticated. */
    static final String UNAUTHENTICATED_TEACHER = "13900000004";

    private TeacherSteps() {
    }

    /**
     * Calls the replacement server as this account, outside the app (as another device would):
     * logs in, then GETs the path, or POSTs the form when one is given. Returns the envelope.
     */
    static JsonObject call(String phone, String path, String... form) throws Exception {
        HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
        String origin = System.getProperty("app.server.origin") + "/";
        send(client, origin + "usercenter/user/login", "logintype", "1", "loginname", phone, "pwd", md5("abc123"));
        return send(client, origin + path, form);
    }

    private static JsonObject send(HttpClient client, String url, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
        if (form.length > 0) {
            request.header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString()));
        }
        String answer = client.send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Logs the teacher in, taps MainActivity's student button and shows the course home it opens. */
    static CourseHomeActivity home(String phone) throws Exception {
        CourseSteps.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.lorverio.app.component.R.id.launch_student).performClick();
        return TestSupport.open(CourseHomeActivity.class);
    }

    /** The home's tab fragment with this tag ("TeacherClassFragment", "TeacherMineFragment") once its view shows. */
    static Fragment tab(CourseHomeActivity home, String tag) throws Exception {
        Fragment[] tab = new Fragment[1];
        TestSupport.waitFor(() -> {
            Fragment host = home.getSupportFragmentManager().findFragmentByTag("teacherHomeFragment");
            tab[0] = host == null ? null : host.getChildFragmentManager().findFragmentByTag(tag);
            return tab[0] != null && tab[0].isVisible();
        });
        return tab[0];
    }

    /** Waits until the list holds at least this many items. */
    static void waitForItems(RecyclerView list, int count) throws Exception {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
    }

    /** The showing dialog that holds a view with this id. */
    static Dialog dialogWith(int id) throws Exception {
        Dialog[] found = new Dialog[1];
        TestSupport.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
