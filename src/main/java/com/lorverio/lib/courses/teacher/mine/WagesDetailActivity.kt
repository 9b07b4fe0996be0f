/*
 * Shows a teacher's wages records as a paged list that can be refreshed by pulling down and
 * extended by pulling up or by the adapter's load-more footer. Every request goes through getData,
 * which asks the presenter for curPage. The presenter answers through showContent, which marks
 * that page as loaded, replaces or appends the rows and decides whether more pages remain. Tapping
 * an item's tips view opens a popup with that record's remark.
 */
package com.lorverio.lib.courses.teacher.mine

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evmetro.entity.course.WagesInfo
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.widgets.CustomLoadMoreView
import com.lorverio.lib.courses.databinding.ActivityWagesDetailBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.toolbar.ToolbarConfig
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

class WagesDetailActivity : BaseActivity<WagesDetailContract.Presenter, ActivityWagesDetailBinding>(),
    WagesDetailContract.View {

    private val mContext: WagesDetailActivity by lazy { this }

    /**
     * Page number of the request in flight; it becomes loadedPage only when showContent receives
     * that page's data.
     */
    var curPage = 1

    /**
     * Last page actually shown, so a failed request leaves it unchanged and the next pull-up or
     * load-more asks for the same page again.
     */
    private var loadedPage = 0

    override fun getViewBinding(): ActivityWagesDetailBinding {
        mBinding = ActivityWagesDetailBinding.inflate(layoutInflater)
        return mBinding
    }

    /**
     * Does nothing while mPresenter is null, so setUpView has to assign the presenter before any
     * refresh can fetch.
     */
    override fun getData() {
        mPresenter?.getWagesList(curPage)
    }

    /**
     * White background with 5dp rounded corners on all sides, built lazily so that the colour and
     * density are resolved only once the activity is in use.
     */
    private val mContainerBg by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder().color(
                ColorUtils.resolveColor(
                    mContext,
                    R.color.white
                )
            ).cornerRadius(DensityUtils.dpToPx(mContext, 5))
                .cornerPosition(CornerPosition.ALL).build()
        )
    }

    private val mAdapter: WagesAdapter by lazy {
        WagesAdapter().apply {
            addLoadMoreModule(this).run {
                loadMoreModule.loadMoreView = CustomLoadMoreView(getString(R.string.str_load_wages))
                // Load-more is not started automatically on reaching the end, and the footer is
                // not offered while the first page does not fill the list.
                loadMoreModule.isAutoLoadMore = false
                loadMoreModule.isEnableLoadMoreIfNotFullPage = false
                loadMoreModule.isEnableLoadMore = true
                loadMoreModule.setOnLoadMoreListener {
                    // Continues from the last shown page; for example, after page 3 is displayed
                    // the next request asks for page 4.
                    curPage = loadedPage + 1
                    getData()
                }
            }
        }
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mPresenter = WagesDetailPresenter(this)
        val config = with(ToolbarConfig.Builder()) {
            title(R.string.teacher_wages_detail)
            titleColor(R.color.white)
            backButton(R.drawable.ic_back_white) {
                finish()
            }
            hildeHorizontalDivider()
            bgDrawableRes(R.drawable.bg_app_bar)
        }.build()
        mBinding.appBar.toolBar.setUpView(config)

        mBinding.layoutContainer.background = mContainerBg
        mBinding.mRecyclerview.adapter = mAdapter
        mBinding.ptRefresh.refreshableView.apply {
            layoutManager = LinearLayoutManager(mBinding.ptRefresh.context)
            adapter = mAdapter
        }
        mBinding.ptRefresh.run {
            // BOTH enables pull-down and pull-up; the pull-down handler below restarts at page 1,
            // while pull-up continues from loadedPage just as the load-more footer does.
            mode = PullToRefreshBase.Mode.BOTH
            setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
                override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                    curPage = 1
                    getData()
                }

                override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                    curPage = loadedPage + 1
                    getData()
                }

            })
        }

        mAdapter.addChildClickViewIds(R.id.tips)
        // Only the view registered with addChildClickViewIds triggers this, and the row's data is
        // cast to WagesInfo to read its remark.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as WagesInfo
            when (view.id) {
                R.id.tips -> {
                    showFineTips(view, item.remark)
                }
            }
        }
    }

    private fun showFineTips(view: View, tips: String) {
        // The popup is anchored to the tapped tips view, and its text is set after show() from the
        // inflated content view.
        val popup = QuickPopupBuilder.with(this)
            .contentView(R.layout.layout_wages_tips)
            .config(
                QuickPopupConfig()
                    .backgroundColor(ColorUtils.resolveColor(this, R.color.mm_transparent))
                    .blurBackground(false)
                    .offsetX(-180)
                    .offsetY(-10)
                    .gravity(Gravity.BOTTOM)
            ).show(view)

        val tvTips = popup.contentView.findViewById<TextView>(R.id.tv_tips)
        tvTips?.text = tips
    }

    override fun showContent(wagesList: List<WagesInfo>) {
        // loadedPage is updated before the list changes, so the next pull-up or load-more always
        // follows the page that was just received.
        loadedPage = curPage
        // Page 1 replaces the whole list, which clears older rows after a pull-down refresh; any
        // other page is appended to the end.
        if (curPage == 1) {
            mAdapter.setList(wagesList)
        } else {
            mAdapter.addData(wagesList)
        }
        // Fewer items than a full page means there is nothing more to load
        if (wagesList.size < Const.defaultPageSize){
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }

        // A freshly inflated empty-state view carrying the no-wages text is passed to the adapter
        // after each result.
        showContentOrEmptyView()
    }

    private fun showContentOrEmptyView() {
        LayoutNoDataBinding.inflate(layoutInflater).run {
            tvNoData.text = getString(R.string.str_no_wages)
            mAdapter.setEmptyView(root)
        }
    }

    override fun bindListener() {

    }

    override fun showLoading(tag: String?) {
        super.showLoading(tag)
        // Whenever the base loading state is shown, the pull-to-refresh header is closed.
        mBinding.ptRefresh.onRefreshComplete()
    }
}
