/*
 * Robolectric tests that drive the login screens against the server from ServerTest and check
 * results through toasts, visible fragments and stored preferences. openLogin builds
 * UserLoginActivity and drains the main looper. visible waits until the fragment with a given tag
 * is showing and returns it. Every test except firstRunAsksForPrivacyConsent relies on setUp
 * marking the privacy statement as accepted.
 */
package com.evmetro.component.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evmetro.component.login.pattern.UnLockLoginActivity;
import com.evmetro.component.login.service.UserLoginManager;
import com.evmetro.lib.patternview.PatternUtils;
import com.evmetro.lib.patternview.PatternView;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.user.my.classhour.MyClassHourActivity;
import com.lorverio.lib.utils.PreferenceUtils;

import com.lorverio.app.component.ServerTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;


/** The login screens against the replacement server, through the app's own HTTP setting. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Accepting the statement up front makes the login screen open on phone login instead of
        // the consent page.
        PreferenceUtils.putPrefBoolean(app, "key_privacy_statement", true);
    }

    private static UserLoginActivity openLogin() {
        UserLoginActivity activity = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // Running posted main-thread work, such as the first fragment transaction, before any test
        // looks for fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment visible(UserLoginActivity activity, String tag) throws InterruptedException {
        // Server answers arrive asynchronously, so this waits until the fragment is both attached
        // under the tag and visible.
        waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isVisible();
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void firstRunAsksForPrivacyConsent() throws Exception {
        PreferenceUtils.putPrefBoolean(app, "key_privacy_statement", false);
        UserLoginActivity activity = openLogin();
        Fragment privacy = visible(activity, "IllegalPhoneLoginFragment");
        WebView page = privacy.requireView().findViewById(R.id.web_view);
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("在线课程所需"));

        // Cancel keeps the consent screen and shows a toast. Only OK moves on to SMS login and
        // stores the flag as true.
        privacy.requireView().findViewById(R.id.bt_cancel).performClick();
        assertEquals("您需要同意用户协议与隐私政策才能继续使用", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isVisible());

        privacy.requireView().findViewById(R.id.bt_ok).performClick();
        visible(activity, "PhoneSmsLoginFragment");
        assertTrue(PreferenceUtils.getPrefBoolean(app, "key_privacy_statement", false));
    }

    @Test
    public void smsLogin() throws Exception {
        UserLoginActivity activity = openLogin();
        View root = visible(activity, "PhoneSmsLoginFragment").requireView();
        EditText phone = root.findViewById(R.id.phone_edit_text);
        EditText code = root.findViewById(R.id.password_sms_edit_text);
        View submit = root.findViewById(R.id.bt_submit);
        root.findViewById(R.id.checkbox).performClick();

        // The toast is checked without waiting, so a number starting with 2 is rejected before any
        // request is made.
        phone.setText("23800000001");
        code.setText("1234");
        submit.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800000001");
        // The field groups the digits 3-4-4 as they are entered, so getText includes spaces.
        assertEquals("138 0000 0001", phone.getText().toString());
        root.findViewById(R.id.obtain_verify_code).performClick();
        waitFor(() -> server.lastCode("13800000001") != null);
        String sent = server.lastCode("13800000001");
        // Picks a code that cannot equal the one sent: 000000, or 111111 when 000000 was the real
        // code.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        submit.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(sent);
        submit.performClick();
        // A successful login finishes the activity. The uid, phone and nickname stored afterwards
        // come from the server's user for this phone.
        waitFor(activity::isFinishing);
        assertEquals(1001, (int) PreferenceUtils.getPrefInt(app, "key_uid", -1));
        assertEquals("13800000001", PreferenceUtils.getPrefString(app, "pref_key_phone", null));
        assertEquals("小明", PreferenceUtils.getPrefString(app, "pref_key_nick_name", null));
    }

    @Test
    public void passwordLogin() throws Exception {
        UserLoginActivity activity = openLogin();
        activity.showPhonePasswordMode();
        View root = visible(activity, "PhonePwdLoginFragment").requireView();
        ((EditText) root.findViewById(R.id.phone_edit_text)).setText("13900000002");
        EditText password = root.findViewById(R.id.password_sms_edit_text);

        // wrong1 is rejected by the server, and the account-or-password toast appears only after
        // the response, hence the wait.
        password.setText("wrong1");
        root.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        password.setText("abc123");
        root.findViewById(R.id.bt_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals(2001, (int) PreferenceUtils.getPrefInt(app, "key_uid", -1));
    }

    /** Password login with the phone that has two accounts: the server answers 2017. */
    private static View severalAccountsScreen(UserLoginActivity activity) throws InterruptedException {
        activity.showPhonePasswordMode();
        View root = visible(activity, "PhonePwdLoginFragment").requireView();
        ((EditText) root.findViewById(R.id.phone_edit_text)).setText("13700000003");
        ((EditText) root.findViewById(R.id.password_sms_edit_text)).setText("abc123");
        root.findViewById(R.id.bt_submit).performClick();
        // The 2017 answer shows the confirmation fragment, which uses the same tag as the consent
        // page.
        return visible(activity, "IllegalPhoneLoginFragment").requireView();
    }

    @Test
    public void severalAccountsConfirmBySmsCode() throws Exception {
        UserLoginActivity activity = openLogin();
        View confirm = severalAccountsScreen(activity);
        // The phone is masked down to its first three and last four digits.
        assertEquals("137****0003", ((TextView) confirm.findViewById(R.id.confirm_login_tips_phone)).getText().toString());
        confirm.findViewById(R.id.bst_send_verify_code).performClick();
        waitFor(() -> server.lastCode("13700000003") != null);
        ((EditText) confirm.findViewById(R.id.confirm_login_edit_text)).setText(server.lastCode("13700000003"));
        confirm.findViewById(R.id.bst_complete).performClick();
        waitFor(activity::isFinishing);
        assertEquals(1002, (int) PreferenceUtils.getPrefInt(app, "key_uid", -1));
    }

    @Test
    public void backFromTheSeveralAccountsScreenReturnsToPasswordLogin() throws Exception {
        UserLoginActivity activity = openLogin();
        severalAccountsScreen(activity);

        // Back on the confirmation screen returns to password login and leaves the activity open.
        activity.onBackPressed();
        visible(activity, "PhonePwdLoginFragment");
        assertFalse(activity.isFinishing());
    }

    /**
     * Sends one stroke over a 3x3 grid. Cell n sits at column n % 3 and row n / 3 and is touched
     * at its centre, so on a 300x300 view cells 0, 4, 8 map to (50,50), (150,150), (250,250).
     */
    private static void draw(PatternView view, int... cells) {
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        // Runs one step past the last cell, so the extra step sends ACTION_UP at the last cell's
        // point. The first step is ACTION_DOWN and the rest are ACTION_MOVE, all with the same
        // time t.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, w * (cell % 3 + 0.5f), h * (cell / 3 + 0.5f), 0));
        }
    }

    @Test
    public void patternUnlock() throws Exception {
        UserLoginActivity login = openLogin();
        // Logs in, stores a pattern under the phone number as the key, and then removes the uid,
        // leaving a known user who is signed out.
        login.onLoginForPhonePassword("13800000001", "abc123");
        waitFor(login::isFinishing);
        // Stores the SHA-1 of the diagonal pattern, cells (0,0), (1,1), (2,2), which draw reaches
        // as indexes 0, 4, 8.
        PreferenceUtils.putPrefString(app, "13800000001", PatternUtils.patternToSha1String(Arrays.asList(
                PatternView.Cell.of(0, 0), PatternView.Cell.of(1, 1), PatternView.Cell.of(2, 2))));
        PreferenceUtils.remove(app, "key_uid");
        UserLoginManager.getInstance().refreshUserInfo(null);

        // visible() attaches the window, so the pattern view is measured and has a size for draw.
        UnLockLoginActivity unlock = Robolectric.buildActivity(UnLockLoginActivity.class).setup().visible().get();
        PatternView pattern = unlock.findViewById(R.id.pattern_view);
        draw(pattern, 0, 1, 2);
        // One wrong pattern leaves four tries, so five are allowed in all.
        assertEquals("手势密码错误，还可以输入4次", ((TextView) unlock.findViewById(R.id.error_tips)).getText().toString());
        draw(pattern, 0, 4, 8);
        waitFor(unlock::isFinishing);
        assertEquals(1001, (int) PreferenceUtils.getPrefInt(app, "key_uid", -1));

        UnLockLoginActivity failing = Robolectric.buildActivity(UnLockLoginActivity.class).setup().visible().get();
        PatternView other = failing.findViewById(R.id.pattern_view);
        // Five wrong patterns use up every try. The screen finishes and login is started again.
        for (int i = 0; i < 5; i++) {
            draw(other, 3, 4, 5);
        }
        assertTrue(failing.isFinishing());
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && UserLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void aLoginRequiredRouteOpensLoginAndGoesOnAfterIt() throws Exception {
        // The route needs login, so navigation opens UserLoginActivity first. That intent is
        // reused below, and after login the app goes on to the class hour screen.
        ARouter.getInstance().build("/courses/user_class_hour").navigation(app);
        Intent opened = TestSupport.nextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), opened.getComponent().getClassName());

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, opened).setup().get();
        login.onLoginForPhonePassword("13800000001", "abc123");
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && MyClassHourActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
