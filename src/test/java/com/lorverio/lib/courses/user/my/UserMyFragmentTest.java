/*
 * Tests the student's My tab and the screens its entries open. A logged-out tab offers login and
 * then shows the user on the same fragment view. A logged-in tab shows the nickname, avatar and
 * banner, and each entry starts its own activity. Further tests cover the adviser screen's
 * clipboard copy, the agreement's web text, and the class-hour screen's counts, its paging by
 * pull-up and its detail link. Screens are reached through MySteps, which logs in and taps from
 * the tab, and every check waits for server data before asserting.
 */
package com.lorverio.lib.courses.user.my;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.component.login.UserLoginActivity;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.my.adviser.AdviserActivity;
import com.lorverio.lib.courses.user.my.agreement.StudentAgreementActivity;
import com.lorverio.lib.courses.user.my.classhour.MyClassHourActivity;
import com.lorverio.lib.courses.user.my.invite.InviteAwardActivity;
import com.lorverio.lib.courses.user.order.UserOrderListActivity;
import com.lorverio.lib.courses.user.order.UserShoppingCartActivity;
import com.lorverio.lib.utils.PreferenceUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The student's My tab and the adviser, agreement and class-hour screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class UserMyFragmentTest extends ServerTest {

    @Test
    public void loggedOutItOffersLoginAndAfterLoginShowsTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Before the index is built, the privacy-statement flag is set to true and grade code 3 is
        // stored, so the tab starts from that saved state without a login.
        PreferenceUtils.putPrefBoolean(app, "key_privacy_statement", true);
        PreferenceUtils.putPrefString(app, "grade_selected_code", "3");
        View root = MySteps.myTab(MySteps.openUserIndex()).requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.user_info_has_not_login).getVisibility());

        root.findViewById(R.id.user_info_has_not_login).performClick();
        UserLoginActivity login = TestSupport.open(UserLoginActivity.class);
        // Logging in on the login screen is enough. The nickname then appears on the same tab
        // view, with no reopening.
        login.onLoginForPhonePassword(CourseSteps.STUDENT, "abc123");
        MySteps.waitForText(root, R.id.user_info_nickname, "小明");
        assertEquals(View.GONE, root.findViewById(R.id.user_info_has_not_login).getVisibility());
    }

    @Test
    public void loggedInItShowsTheUserAndBannerAndEachEntryOpensItsScreen() throws Exception {
        View root = MySteps.openMyTab(CourseSteps.STUDENT).requireView();
        MySteps.waitForText(root, R.id.user_info_nickname, "小明");
        SimpleDraweeView avatar = root.findViewById(R.id.user_info_avatar);
        // The avatar is checked through the controller's string form, which contains the server
        // origin followed by the image path.
        assertTrue(String.valueOf(avatar.getController()).contains(server.origin() + "/img/avatar-xiaoming.png"));
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        waitFor(() -> banner.getRealCount() == 1);

        // Pairs each entry's view id with the activity it must start. Each click is matched
        // against the next started intent in turn.
        Object[][] entries = {
                {R.id.iv_order, UserOrderListActivity.class}, {R.id.iv_class_hour, MyClassHourActivity.class},
                {R.id.rela_shopping, UserShoppingCartActivity.class}, {R.id.rela_adviser, AdviserActivity.class},
                {R.id.rela_agreement, StudentAgreementActivity.class}, {R.id.rela_invite_award, InviteAwardActivity.class}};
        for (Object[] entry : entries) {
            root.findViewById((Integer) entry[0]).performClick();
            Intent intent = TestSupport.nextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
        }
    }

    @Test
    public void theAdviserShowsNameAvatarAndWeChatIdWhichCopyPutsOnTheClipboard() throws Exception {
        AdviserActivity adviser = MySteps.openFromMyTab(CourseSteps.STUDENT, R.id.rela_adviser, AdviserActivity.class);
        View root = adviser.getWindow().getDecorView();
        // The adviser's WeChat id is the text that the copy button later puts on the clipboard.
        MySteps.waitForText(root, R.id.tv_adviser_wchat, "zhangmin_edu");
        MySteps.waitForText(root, R.id.tv_adviser_name, "张老师");
        SimpleDraweeView avatar = root.findViewById(R.id.ic_adviser_header);
        assertTrue(String.valueOf(avatar.getController()).contains("/img/avatar-zhang.png"));

        root.findViewById(R.id.tv_adviser_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) adviser.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("zhangmin_edu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAgreementShowsItsTitleAndText() throws Exception {
        StudentAgreementActivity agreement = MySteps.openFromMyTab(CourseSteps.STUDENT, R.id.rela_agreement, StudentAgreementActivity.class);
        View root = agreement.getWindow().getDecorView();
        MySteps.waitForText(root, R.id.tv_tutor_agreement, "学员服务协议");
        WebView page = root.findViewById(R.id.webview);
        // The agreement is loaded as HTML data, so the shadow's last loadDataWithBaseURL call
        // holds the text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("课程按课时计费"));
    }

    @Test
    public void classHoursShowTheCountsAndThePagedCoursesWhichOpenTheirDetail() throws Exception {
        MyClassHourActivity hours = MySteps.openFromMyTab(CourseSteps.STUDENT, R.id.iv_class_hour, MyClassHourActivity.class);
        View root = hours.getWindow().getDecorView();
        // The first page holds 10 courses.
        waitFor(() -> hours.getMAdapter().getData().size() == 10);
        TextView learned = root.findViewById(R.id.tv_class_learned);
        TextView left = root.findViewById(R.id.tv_class_surplus);
        TextView total = root.findViewById(R.id.tv_class_total);
        // The counts arrive together, so a non-empty total means the learned and remaining counts
        // are set too.
        waitFor(() -> total.getText().length() > 0);
        // The total must equal learned plus remaining.
        assertEquals(Integer.parseInt(total.getText().toString()),
                Integer.parseInt(learned.getText().toString()) + Integer.parseInt(left.getText().toString()));

        PullToRefreshBase<RecyclerView> list = root.findViewById(R.id.ptRecyclerview);
        // Dragging past the end asks for the next page, and 10 plus 2 gives 12.
        MySteps.pullUp(list);
        waitFor(() -> hours.getMAdapter().getData().size() == 12);

        RecyclerView recycler = list.getRefreshableView();
        recycler.scrollToPosition(1);
        // Idling the main looper lays out the list after scrolling, so position 1 has a view
        // holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = TestSupport.nextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The check expects adapter position 1 to carry data item 0, one row ahead of the data
        // list.
        assertEquals(hours.getMAdapter().getData().get(0).getId(), detail.getStringExtra("courseId"));
    }
}
