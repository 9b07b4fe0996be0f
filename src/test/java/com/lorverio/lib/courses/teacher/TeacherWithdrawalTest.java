/*
 * Tests of the withdrawal screen for a teacher not yet bound to WeChat. The test first checks the
 * amount rules, then marks WeChat as installed and simulates its authorization answer, sent
 * through the SDK to the app's WXEntryActivity. Afterwards the balance is read from the server
 * through a separate login, and the new record must head the withdrawal list. With 1280.5
 * available, a 100 withdrawal must leave 1180.50.
 */
package com.lorverio.lib.courses.teacher;

import static org.junit.Assert.assertEquals;
import static com.lorverio.app.component.TestSupport.nextStartedActivity;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import com.lorverio.app.component.TestSupport;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorverio.app.component.ServerTest;
import com.lorverio.gdbxhd.wxapi.WXEntryActivity;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.teacher.mine.WithdrawalActivity;
import com.lorverio.lib.courses.teacher.mine.WithdrawalDetailActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The withdrawal screen, from the Mine tab's withdraw button, for a teacher not yet bound to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class TeacherWithdrawalTest extends ServerTest {

    /**
     * An empty amount is passed as "" to trigger the required-amount check.
     */
    private static void withdraw(WithdrawalActivity screen, String amount) {
        ((EditText) screen.findViewById(R.id.edit_input)).setText(amount);
        screen.findViewById(R.id.tv_withdrawal_now).performClick();
    }

    /** WeChat's part: it is installed, and answers the app's auth request with a code through the app's entry activity. */
    private static void weChatAuthorizes(String code) throws Exception {
        // The app's auth request must be the next started activity and must target the WeChat
        // package.
        Intent request = nextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle answer = new Bundle();
        // The response fields and a token entry go into one Bundle, which Args addresses to the
        // app's WXEntryActivity.
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = answer;
        MMessageActV2.send(app, args);
        // MMessageActV2.send starts an activity. Its intent is taken from the queue and run
        // through Robolectric so WXEntryActivity receives the code.
        Robolectric.buildActivity(WXEntryActivity.class, nextStartedActivity()).setup();
    }

    @Test
    public void aValidAmountGoesThroughWeChatAuthorizationAndShowsInProgress() throws Exception {
        View mine = TeacherMineTest.mine(CourseSteps.TEACHER);
        mine.findViewById(R.id.withdrawal_btn).performClick();
        WithdrawalActivity screen = TestSupport.open(WithdrawalActivity.class);
        waitFor(() -> TeacherMineTest.amount(screen.getWindow().getDecorView(), R.id.tv_has_withdrawal_num) == 1280.5);
        TextView explain = screen.findViewById(R.id.tv_withdrawal_explain);
        waitFor(() -> explain.getText().toString().startsWith("1. 提现金额不能超过可提现金额"));

        withdraw(screen, "");
        // The empty amount is rejected at once, so the toast is asserted directly; the over-limit
        // check appears later, so it is awaited.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        withdraw(screen, "2000");
        // 2000 exceeds the 1280.5 available.
        waitFor(() -> "提现金额不能超过可提现金额".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The shadow package manager must know the package, or the app would not find WeChat
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        withdraw(screen, "100");
        weChatAuthorizes("auth-code-2001");
        // The screen finishes once the withdrawal has been submitted after authorization.
        waitFor(screen::isFinishing);
        JsonObject info = TeacherSteps.call(CourseSteps.TEACHER, "teacher/withdrawal/info").getAsJsonObject("data");
        // 1280.50 - 100 = 1180.50.
        assertEquals("1180.50", info.get("available_money").getAsString());

        mine.findViewById(R.id.teacher_mine_tx).performClick();
        WithdrawalDetailActivity detail = TestSupport.open(WithdrawalDetailActivity.class);
        // Two seeded records plus the new one make 3, and row 0 holds the 100 still in progress.
        View record = TestSupport.row(TeacherMineTest.rows(detail.getWindow().getDecorView(), 3), 0);
        assertEquals("¥100.00", ((TextView) record.findViewById(R.id.vh_money)).getText().toString());
        assertEquals("提现中", ((TextView) record.findViewById(R.id.vh_state)).getText().toString());
    }
}
