/*
 * Shows a user's invitation rewards: a header with reward totals, role-dependent exchange and
 * withdrawal buttons and an experience-course banner, above a paged list of award rows. The
 * activity wires views and forwards user actions to InviteAwardPresenter. The presenter answers
 * through the show and authStateResult callbacks, which fill the header, append list pages, open
 * dialogs or navigate. headerBinging is inflated in initialize and read by setUpView, bindListener
 * and every callback. mUserService must be injected by the ARouter Autowired injector before the
 * withdrawal flow uses it.
 */
package com.lorverio.lib.courses.user.my.invite

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.course.ExperienceInfo
import com.evmetro.entity.course.InviteAwardInfo
import com.evmetro.entity.course.InviteStatisticalInfo
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.PARENT_SELLER_BOTH
import com.lorverio.lib.courses.SELLER
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.WrapperCoursesRequest
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.utils.DialogUtils
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.InviteLoadMoreView
import com.lorverio.lib.courses.databinding.HeaderInviteAwardBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.courses.user.BaseRecyclerViewActivity
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.PreferenceUtils
import com.youth.banner.indicator.CircleIndicator

class InviteAwardActivity : BaseRecyclerViewActivity<InviteAwardContract.Presenter, InviteAwardInfo>(), InviteAwardContract.View {

    /**
     * Builds the award list adapter with a manual load-more footer. Auto loading and loading on a
     * page that is not yet full are both off, so further pages are requested by the listener
     * below. The listener asks for the page after the last one loaded, so a loadedPage of 2 gives
     * a curPage of 3.
     */
    override fun createAdapter(): BaseQuickAdapter<InviteAwardInfo, BaseViewHolder> {
        return InviteAwardAdapter().apply {
            addLoadMoreModule(this)
            loadMoreModule.loadMoreView = InviteLoadMoreView()
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                curPage = loadedPage + 1
                fetchData(curPage)
            }
        }
    }

    /**
     * Header binding; it is lateinit, so any access before initialize inflates it throws.
     */
    private lateinit var headerBinging: HeaderInviteAwardBinding

    /**
     * The activity itself, used as the Context for drawables, dialogs and the typeface lookup.
     */
    private val mContext by lazy { this }
    /**
     * White background with 8dp corners on all sides for the award summary container; it is built
     * once, lazily.
     */
    private val mBackground: Drawable by lazy {
        DrawableFactory.makeGradientDrawable(DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(mContext, 8))
                .color(Color.WHITE)
                .build())
    }
    /**
     * Background with 8dp rounded corners for the empty view; each empty view that
     * showContentOrEmptyView inflates gets this one instance.
     */
    private val mEmptyground: Drawable by lazy {
        DrawableFactory.makeGradientDrawable(DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(mContext, 8))
                .color(ColorUtils.resolveColor(mContext, R.color.mm_color_f5f5f5_white))
                .build())
    }

    /**
     * Assigned by the ARouter Autowired injector, not by this class; the withdrawal button and the
     * authentication dialog both read it, so injection must happen first.
     */
    lateinit var mUserService: UserInfoService

    override fun initialize() {
        super.initialize()
        // The presenter and the header are created here because setUpView and bindListener both
        // dereference mPresenter and headerBinging.
        mPresenter = InviteAwardPresenter(this)
        headerBinging = HeaderInviteAwardBinding.inflate(layoutInflater)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        super.setUpView(savedInstanceState)
        mBinding.run {
            // Only pulling from the end of the list is enabled.
            ptRecyclerview.mode = PullToRefreshBase.Mode.PULL_FROM_END
            val builder = ToolbarConfig.Builder()
                    .title(R.string.str_invite_award)
                    .titleColor(R.color.white)
                    .backButton(R.drawable.ic_back_white) { finish() }
                    .hildeHorizontalDivider()
                    .bgDrawableRes(R.drawable.bg_app_bar)
            appBar.toolBar.setUpView(builder.build())

            layoutBaseContainer.setBackgroundColor(ColorUtils.resolveColor(mContext, R.color.color_344ae6))
        }
        //设置header
        headerBinging.layoutAwardContainer.background = mBackground
        // One bold numeric typeface is shared by all five counters filled in
        // showInviteStatistical.
        val numTf = Util.getBarLowBoldTf(mContext)
        headerBinging.run {
            tvAwardTotal.typeface = numTf
            tvExchangedHour.typeface = numTf
            tvHasExchangeHour.typeface = numTf
            tvInviteMouthNum.typeface = numTf
            tvInviteNum.typeface = numTf
        }

        //根据角色判断兑换样式
        val roleCode = WrapperCoursesRequest.get().role
        // SELLER or PARENT_SELLER_BOTH roles get the 1x exchange button plus the withdrawal
        // button; every other role sees only the 2x exchange button. Both exchange listeners open
        // the same route, so the roles differ in layout and in withdrawal access.
        if (roleCode == SELLER || roleCode == PARENT_SELLER_BOTH) {
            headerBinging.ivExchange1x.visibility = View.VISIBLE
            headerBinging.ivWithdrawal1x.visibility = View.VISIBLE
            headerBinging.ivExchange2x.visibility = View.GONE
        } else {
            headerBinging.ivExchange1x.visibility = View.GONE
            headerBinging.ivWithdrawal1x.visibility = View.GONE
            headerBinging.ivExchange2x.visibility = View.VISIBLE
        }
        val inviteBanner = headerBinging.inviteBanner
        // The banner starts with an empty list; showExperienceAd later fills it or hides it.
        val adapter = InviteBannerAdapter(ArrayList())
        inviteBanner.setIndicator(CircleIndicator(inviteBanner.context))
        inviteBanner.setAdapter(adapter)
        inviteBanner.setBannerRound(DensityUtils.dpToPx(inviteBanner.context, 5).toFloat())
        inviteBanner.setOnBannerListener(InviteBannerClickListener(inviteBanner, this))

        // The header becomes the first adapter item, above the award rows.
        mAdapter.addHeaderView(headerBinging.root)
    }

    override fun bindListener() {
        headerBinging.ivAwardRule.setOnClickListener {
            mPresenter?.getAwardRule()
        }

        headerBinging.ivExchange2x.setOnClickListener(Exchange2xClickListener)
        headerBinging.ivExchange1x.setOnClickListener(Exchange1xClickListener)
        headerBinging.ivWithdrawal1x.setOnClickListener {
            // The presenter reports the result back through authStateResult.
            mPresenter?.getAuthState(mUserService)
        }
    }

    override fun getData() {
        super.getData()
        // Both requests are started together. With no stored grade code the experience ad is never
        // requested, so the banner keeps the visibility its layout gives it.
        val gradeCode = PreferenceUtils.getPrefString(this, "grade_selected_code", null)
        mPresenter?.run {
            getInviteStatistical()
            gradeCode?.run { getExperienceAd(gradeCode) }
        }
    }

    /**
     * 邀请奖励汇总
     */
    override fun showInviteStatistical(inviteStatisticalInfo: InviteStatisticalInfo) {
        headerBinging.run {
            // Each counter shows its number as plain text: total, exchanged and remaining lessons,
            // then total and current-month invite counts.
            tvAwardTotal.text = inviteStatisticalInfo.totalLesson.toString()
            tvExchangedHour.text = inviteStatisticalInfo.exchangedLesson.toString()
            tvHasExchangeHour.text = inviteStatisticalInfo.leftLesson.toString()
            tvInviteNum.text = inviteStatisticalInfo.totalNum.toString()
            tvInviteMouthNum.text = inviteStatisticalInfo.currentMonthNum.toString()
        }
    }

    /**
     * 奖励列表
     */
    override fun showAwardList(pAwardInfo: PaginationInfo<InviteAwardInfo>) {
        fetchResult(pAwardInfo.list)
        // A page shorter than Const.defaultPageSize counts as the last page, and loadMoreEnd stops
        // paging. Otherwise loadMoreComplete lets the footer fetch again. So a last page that is
        // exactly full needs one more, shorter, page to end paging.
        if (pAwardInfo.list.size < Const.defaultPageSize) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 体验课广告列表
     */
    override fun showExperienceAd(paginationInfo: PaginationInfo<ExperienceInfo>) {
        headerBinging.inviteBanner.run {
            // A null or empty list hides the banner.
            if (paginationInfo.list == null || paginationInfo.list.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Only the first experience entry is shown, even when the page holds more;
                // subList(0, 1) cannot go out of range here because the list is known to be
                // non-empty.
                setDatas(paginationInfo.list.subList(0, 1))
            }
        }
    }

    /**
     * 奖励规则
     */
    override fun showAwardRule(ruleStr: String?) {
        DialogUtils.showAwardRuleDialog(mContext, ruleStr)
    }

    /**
     * 判断认证状态
     */
    override fun authStateResult(authState: Boolean) {
        // True opens the withdrawal page at once. False asks the user to authenticate first, and
        // confirming hands off to mUserService.toAuthentication.
        if (authState) {
            RouterFactory.navigation("/courses/user_withdrawal")
        } else {
            val info = getString(R.string.string_goto_authentication)
            DialogUtils.showConfirmDialog(this, info, "立即认证") { mUserService.toAuthentication(mContext) }
        }
    }

    override fun fetchData(page: Int) {
        // Rows come back through showAwardList.
        mPresenter?.getInviteAwardList(page)
    }

    /**
     * A new empty view is inflated on each call. It is attached only when there is no data and no
     * footer yet, so repeated calls never stack footers, and removed once rows arrive.
     */
    override fun showContentOrEmptyView() {
        val emptyBinding = LayoutNoDataBinding.inflate(layoutInflater)
        emptyBinding.noDataContainer.run {
            // The cast assumes the container's layout params are ConstraintLayout params; it then
            // sets a 15dp margin on the left and on the right.
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.leftMargin = DensityUtils.dpToPx(mContext, 15)
            lp.rightMargin = DensityUtils.dpToPx(mContext, 15)
            background = mEmptyground
        }
        emptyBinding.tvNoData.text = noDataText()
        if ((mAdapter.data == null || mAdapter.data.isEmpty()) && mAdapter.footerLayoutCount <= 0)
            mAdapter.setFooterView(emptyBinding.root)
        else if (mAdapter.data.isNotEmpty())
            mAdapter.removeAllFooterView()
    }

    override fun noDataText(): String = getString(R.string.str_no_award)

}
