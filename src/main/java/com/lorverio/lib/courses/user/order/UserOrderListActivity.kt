/*
 * Order list screen with four status tabs; each tab is a UserOrderFragment built from its status
 * string. setUpViewPager adds the toolbar and a rounded white background for the tab strip. The
 * activity listens on EventBus only between onStart and onStop. A sticky event with code 1
 * refreshes the visible tab. Closing the screen always routes back to the user index screen.
 */
package com.lorverio.lib.courses.user.order

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.com.njgdmm.lib.core.databinding.CoreActivityTabBinding
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.tab.BaseTabActivity
import com.lorverio.lib.core.base.tab.TabItem
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.R
import com.lorverio.lib.toolbar.ToolbarConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserOrderListActivity : BaseTabActivity<BasePresenter>() {

    /**
     * Lazy, so dpToPx runs only when setUpViewPager first reads it, with the activity as context.
     * The result is an 8dp radius on all corners, filled white.
     */
    private val roundBackground: Drawable by lazy {
        DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                        .cornerPosition(CornerPosition.ALL)
                        .cornerRadius(DensityUtils.dpToPx(this@UserOrderListActivity, 8))
                        .color(Color.WHITE)
                        .build()
        )
    }

    override fun setUpViewPager() {
        super.setUpViewPager()

        val config = ToolbarConfig.Builder()
                .title(R.string.title_order_list)
                .backButton(R.drawable.ic_back_white, View.OnClickListener {
                    finish()
                })
                .bgDrawableRes(R.drawable.bg_app_bar)
                .titleColor(R.color.white)
                .build()
        mBinding.toolbarHeader.toolBar.setUpView(config)


        mBinding.tabLayout.let {
            it.setBackground(roundBackground)
        }

    }

    override fun finish() {
        super.finish()
        // The HOME_NAVIGATION extra is passed on unchanged, and defaults to 0 when the intent
        // lacks it. FLAG_ACTIVITY_CLEAR_TOP is passed with the navigation call.
        val fromId = intent.getIntExtra("HOME_NAVIGATION", 0)
        val bundle = Bundle()
        bundle.putInt("HOME_NAVIGATION", fromId)
        RouterFactory.navigation(this, "/courses/user_index_activity", bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun getViewBinding(): CoreActivityTabBinding {
        return CoreActivityTabBinding.inflate(layoutInflater)
    }


    override fun bindListener() {

    }

    /**
     * The subscription is sticky, so an event posted while this screen was unregistered is
     * delivered when onStart registers again. Code 1 is removed once handled, so the next
     * registration does not refresh again. Other codes are left in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean<Any>) {
        if (event.eventCode == 1) {
            EventBus.getDefault().removeStickyEvent(event)
            updateCurFragment(event.eventCode)
        }
    }

    /**
     * Only the tab at the pager's current position is refreshed. The cast holds because
     * getTabItems builds every tab with UserOrderFragment.
     */
    fun updateCurFragment(eventCode: Int) {
        if (eventCode == 1) {
            val index = mBinding.pager.currentItem
            val fragment = tabPagerAdapter[index].fragment()
            (fragment as UserOrderFragment).onRefreshData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregister in onStop, so events are only received while the activity is
        // started.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    override fun getTabItems(): List<TabItem> {
        // status and title are matched by index, and their order is the tab order. Both arrays
        // must keep the same length and order.
        val status = arrayOf("all", "waitPay", "complete", "cancel")
        val title = arrayOf("全部", "待支付", "已完成", "已取消")
        val tabs = mutableListOf<TabItem>()
        for (index in status.indices) {
            val item = TabItem.Build()
                    .title(title[index])
                    .fragment(UserOrderFragment.newInsatnce(status[index]))
                    .build()
            tabs += item
        }
        return tabs
    }

}
