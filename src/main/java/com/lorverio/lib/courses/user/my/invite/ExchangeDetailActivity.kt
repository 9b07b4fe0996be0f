/*
 * Shows a paged list of exchange records under a total-hours header, reusing the withdrawal-detail
 * layouts with exchange texts. getData asks for the total and the current page. Pull-down reloads
 * page 1, while pull-up and the manual load-more both ask for the page after the last one
 * received. curPage holds the page requested and loadedPage the page last shown, so a request that
 * never returns leads the next attempt to ask for the same page again.
 */
package com.lorverio.lib.courses.user.my.invite

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evmetro.entity.course.ExchangeInfo
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.lib.utils.BarUtils
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.widgets.CustomLoadMoreView
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityWithdrawalDetailBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.toolbar.ToolbarConfig

class ExchangeDetailActivity :
    BaseActivity<MDetailContract.ExchangePresenter, ActivityWithdrawalDetailBinding>(),
    MDetailContract.ExchangeView {

    private val mContext: Activity by lazy {
        this
    }

    override fun getViewBinding(): ActivityWithdrawalDetailBinding {
        return ActivityWithdrawalDetailBinding.inflate(layoutInflater)
    }

    override fun setStatusBar() {
        BarUtils.setColorNoTranslucent(this, Util.resolveColor(R.color.color_344ae6))
        BarUtils.setLightMode(this)
    }

    var curPage: Int = 1

    /**
     * Changed only in showDetailList, so it lags behind curPage while a request is in flight.
     */
    private var loadedPage: Int = 0

    private val exchangeAdapter: ExchangeDetailAdapter by lazy {
        ExchangeDetailAdapter().apply {
            addLoadMoreModule(this)
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // The next page loads only when the user triggers the load-more view, and load-more
            // stays off while the rows don't fill the screen.
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                // Uses loadedPage, not curPage: if page 3 was requested but never arrived,
                // loadedPage is still 2 and page 3 is requested again.
                curPage = loadedPage + 1
                mPresenter?.getExchangeDetailList(curPage)
            }
        }
    }

    override fun getData() {
        mPresenter?.getExchangeCount()
        mPresenter?.getExchangeDetailList(curPage)
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        // Calls made before this line go through the null-safe mPresenter and are silently
        // skipped.
        mPresenter = ExchangeDetailPresenter(this)
        val toolbarConfig = ToolbarConfig.Builder().title(R.string.str_exchange_detail_title)
            .titleColor(R.color.white).backButton(R.drawable.ic_back_white) {
                finish()
            }.hildeHorizontalDivider().bgColor(R.color.mm_transparent).build()
        mBinding.appBar.toolBar.setUpView(toolbarConfig)
        mBinding.layoutContainer.setBackgroundColor(ColorUtils.resolveColor(mContext, R.color.color_344ae6))
        mBinding.tvTotalPlaceholder.text = getString(R.string.str_exchange_total_hour)
        mBinding.tvTotalNum.setSymbol("")
        mBinding.itemsHeader.vhTime.text = getString(R.string.str_exchange_time)
        mBinding.itemsHeader.vhMoney.text = getString(R.string.str_class_hour)
        mBinding.mRecyclerview.adapter = exchangeAdapter
        mBinding.ptRefresh.apply {

            refreshableView.layoutManager = LinearLayoutManager(context)
            refreshableView.addItemDecoration(SpaceItemDecoration(1))

            refreshableView.adapter = exchangeAdapter
            mode = PullToRefreshBase.Mode.BOTH
            setOnRefreshListener(object :
                PullToRefreshBase.OnRefreshListener2<RecyclerView> {
                override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView?>) {
                    // Resetting to page 1 makes showDetailList replace the rows instead of
                    // appending them.
                    curPage = 1
                    mPresenter?.getExchangeDetailList(curPage)
                }

                override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView?>) {
                    curPage = loadedPage + 1
                    mPresenter?.getExchangeDetailList(curPage)
                }
            })
        }
    }

    override fun bindListener() {}

    override fun showDetailList(paginationInfo: PaginationInfo<ExchangeInfo>) {
        val infoList = paginationInfo.list
        loadedPage = curPage
        // Page 1 replaces the whole list, which drops rows from earlier pages; any other page is
        // appended.
        if (curPage == 1) {
            exchangeAdapter.setList(infoList)
        } else {
            exchangeAdapter.addData(infoList)
        }
        // A page with fewer rows than the default page size is treated as the last one and closes
        // load-more. For example, with a size of 20, a page of 13 rows ends paging, while 20 rows
        // keep it open.
        if (infoList.size < Const.defaultPageSize) {
            exchangeAdapter.loadMoreModule.loadMoreEnd()
        } else {
            exchangeAdapter.loadMoreModule.loadMoreComplete()
        }
        showContentOrEmptyView()
    }

    override fun showExchangeInfo(exchangeTotal: String) {
        // A total that doesn't parse as a double leaves the displayed amount unchanged.
        exchangeTotal.toDoubleOrNull()?.apply {
            mBinding.tvTotalNum.setAmount(this)
        }

    }


    private fun showContentOrEmptyView() {

        // Inflates a new empty-state view on every result; the adapter shows it only while it
        // holds no rows.
        val dataBinding = LayoutNoDataBinding.inflate(layoutInflater)
        dataBinding.tvNoData.text = getString(R.string.str_no_withdrawal)
        exchangeAdapter.setEmptyView(dataBinding.root)

    }

    override fun showLoading(tag: String?) {
        super.showLoading(tag)
        // Closes the pull-to-refresh indicator whenever the base loading display appears, so the
        // two are never shown together.
        mBinding.ptRefresh.onRefreshComplete()
    }

}
