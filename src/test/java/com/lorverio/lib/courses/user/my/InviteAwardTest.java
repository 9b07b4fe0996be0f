/*
 * Tests the invite awards screen opened from the My tab. One test checks the totals, the first
 * page of ten rewards, the rule dialog, the experience banner's link and the footer that loads the
 * next page. The other checks that an authenticated inviter's exchange and withdrawal buttons open
 * their screens, while an unauthenticated one gets the real-name dialog. openInvites is also used
 * by ExchangeAndWithdrawalTest to reach this screen.
 */
package com.lorverio.lib.courses.user.my;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.my.invite.ExchangeHourActivity;
import com.lorverio.lib.courses.user.my.invite.InviteAwardActivity;
import com.lorverio.lib.courses.user.my.invite.StuWithdrawalActivity;
import com.lorverio.lib.res.ConstantKey;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invite awards screen, opened from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class InviteAwardTest extends ServerTest {

    /**
     * Logs in as the given phone and opens the screen through the My tab's invite entry, as a user
     * would reach it.
     */
    static InviteAwardActivity openInvites(String phone) throws InterruptedException {
        return MySteps.openFromMyTab(phone, R.id.rela_invite_award, InviteAwardActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void itShowsTheTotalsThePagedRewardsTheRuleAndTheExperienceBanner() throws Exception {
        InviteAwardActivity invites = openInvites(CourseSteps.STUDENT);
        View root = invites.getWindow().getDecorView();
        MySteps.waitForText(root, R.id.tv_award_total, "20");
        MySteps.waitForText(root, R.id.tv_has_exchange_hour, "20");
        MySteps.waitForText(root, R.id.tv_invite_num, "12");
        // The first page holds 10 of the student's 12 invites.
        waitFor(() -> invites.getMAdapter().getData().size() == 10);
        assertEquals("邀请好友 小华 注册", invites.getMAdapter().getData().get(0).getTitle());

        root.findViewById(R.id.iv_award_rule).performClick();
        // dialogWith waits for the showing dialog that contains tv_content, which is the rule
        // text.
        Dialog rule = MySteps.dialogWith(R.id.tv_content);
        assertTrue(((TextView) rule.findViewById(R.id.tv_content)).getText().toString().startsWith("每邀请一位好友"));
        rule.findViewById(R.id.close).performClick();

        Banner<?, ?> banner = root.findViewById(R.id.invite_banner);
        waitFor(() -> banner.getRealCount() == 1);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so a page can
        // be tapped from there.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent web = TestSupport.nextStartedActivity();
        // The lesson id may be any word characters, but the grade code must be the student's 3.
        assertTrue(web.getStringExtra(ConstantKey.KEY_KEY_USER_AGREEMENT_URL).matches(
                "https://courses\\.example/html/student/zeroExp\\?id=\\w+&gradeCode=3"));

        // The footer asks for the next page when tapped.
        RecyclerView list = ((PullToRefreshBase<RecyclerView>) root.findViewById(R.id.ptRecyclerview)).getRefreshableView();
        // The last adapter position is the footer, one past the data rows.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitFor(() -> list.findViewHolderForAdapterPosition(last) != null);
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        // The tap loads the second page, and 10 plus 2 gives all 12 invites.
        waitFor(() -> invites.getMAdapter().getData().size() == 12);
    }

    @Test
    public void withdrawOpensWithdrawalWhenAuthenticatedElseTheAuthenticationDialog() throws Exception {
        View root = openInvites(MySteps.INVITER).getWindow().getDecorView();
        // Both 1x buttons open their screens for an authenticated inviter.
        MySteps.tapOpens(root.findViewById(R.id.iv_exchange_1x), ExchangeHourActivity.class);
        MySteps.tapOpens(root.findViewById(R.id.iv_withdrawal_1x), StuWithdrawalActivity.class);

        View other = openInvites(MySteps.INVITER_UNAUTHENTICATED).getWindow().getDecorView();
        // The same tap for an inviter without real-name authentication shows a dialog instead of
        // the withdrawal screen.
        other.findViewById(R.id.iv_withdrawal_1x).performClick();
        Dialog dialog = MySteps.dialogWith(R.id.tv_msg);
        assertEquals("为保障资金安全，请先完成实名认证", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
    }
}
