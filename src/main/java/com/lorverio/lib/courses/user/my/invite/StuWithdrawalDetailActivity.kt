/*
 * Shows a student's withdrawal history: the total of withdrawn lesson hours above a paged list.
 * setUpView creates a WithdrawalDetailPresenter, and that presenter's requests call back into
 * showWithdrawalInfo and showList. One WithdrawalAdapter feeds both the plain recycler and the
 * pull-to-refresh list. Paging state is split between curPage, the page being requested, and
 * loadedPage, the last page that actually arrived, so follow-up pages are derived from loadedPage.
 */
package com.lorverio.lib.courses.user.my.invite

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evmetro.entity.course.WithdrawalCountInfo
import com.evmetro.entity.course.WithdrawalInfo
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
import com.lorverio.lib.courses.teacher.mine.WithdrawalAdapter
import com.lorverio.lib.toolbar.ToolbarConfig

class StuWithdrawalDetailActivity :
    BaseActivity<MDetailContract.WDetailPresenter, ActivityWithdrawalDetailBinding>(),
    MDetailContract.WDetailView {

    private val mContext by lazy { this@StuWithdrawalDetailActivity }

    var curPage = 1

    /**
     * Set only in showList. Load-more and pull-up both ask for loadedPage + 1, so a failed request
     * leaves this unchanged and the same page is asked for again: with loadedPage 2, a failed load
     * of page 3 is retried as page 3.
     */
    private var loadedPage = 0

    override fun getViewBinding() = ActivityWithdrawalDetailBinding.inflate(layoutInflater)

    private val withdrawalAdapter by lazy {
        WithdrawalAdapter(Const.ROLE_STUDENT).apply {
            addLoadMoreModule(this)
            loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Auto load is off, and a first page that doesn't fill the screen offers no load-more,
            // so further pages are fetched only when the load-more view is triggered.
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                curPage = loadedPage + 1
                getData()
            }
        }
    }

    /**
     * The status bar gets the same color that setUpView gives layoutContainer's background, with
     * light-mode icons.
     */
    override fun setStatusBar() {
        BarUtils.setColorNoTranslucent(this, Util.resolveColor(R.color.color_f1b570))
        BarUtils.setLightMode(this)
    }

    /**
     * Fetches both the total and the list page at curPage; on first load curPage is 1, so showList
     * replaces rather than appends.
     */
    override fun getData() {
        mPresenter?.apply {
            getWithdrawalCount(Const.ROLE_STUDENT)
            getWithdrawalDetailList(Const.ROLE_STUDENT, curPage)
        }
    }

    override fun setUpView(savedInstanceState: Bundle?) {
        mPresenter = WithdrawalDetailPresenter(this)
        val mBinding = mBinding
        // The transparent toolbar background lets the container color show behind the white title
        // and back button.
        val config = ToolbarConfig.Builder()
            .title(R.string.teacher_mine_tixian)
            .titleColor(R.color.white)
            .backButton(
                R.drawable.ic_back_white,
                View.OnClickListener { finish() })
            .hildeHorizontalDivider()
            .bgColor(R.color.mm_transparent)
        mBinding.appBar.toolBar.setUpView(config.build())
        mBinding.layoutContainer.setBackgroundColor(
            ColorUtils.resolveColor(
                mContext,
                R.color.color_f1b570
            )
        )
        mBinding.tvTotalPlaceholder.text =
            getString(R.string.str_withdrawal_total_hour)
        mBinding.itemsHeader.vhTime.text =
            getString(R.string.str_withdrawal_time)
        mBinding.itemsHeader.vhMoney.text =
            getString(R.string.str_class_hour)

        // custom RecycleView
        mBinding.mRecyclerview.apply {
            adapter = withdrawalAdapter
        }

        // default RecycleView for pull to refresh
        mBinding.ptRefresh
            .apply {
                refreshableView.layoutManager =
                    LinearLayoutManager(context)
                refreshableView.addItemDecoration(SpaceItemDecoration(1))
                refreshableView.adapter = withdrawalAdapter
                mode = PullToRefreshBase.Mode.BOTH
                setOnRefreshListener(object :
                    PullToRefreshBase.OnRefreshListener2<RecyclerView> {
                    override fun onPullDownToRefresh(
                        refreshView: PullToRefreshBase<RecyclerView>
                    ) {
                        // Pull-down reloads only page 1 of the list; unlike getData, it does not
                        // fetch the total again.
                        curPage = 1
                        mPresenter?.getWithdrawalDetailList(Const.ROLE_STUDENT, curPage)
                    }

                    override fun onPullUpToRefresh(
                        refreshView: PullToRefreshBase<RecyclerView>
                    ) {
                        curPage = loadedPage + 1
                        mPresenter?.getWithdrawalDetailList(Const.ROLE_STUDENT, curPage)
                    }
                })
            }
    }

    override fun showWithdrawalInfo(countInfo: WithdrawalCountInfo) {
        countInfo.apply {
            // lesson_withdrawaled arrives as text; if it doesn't parse as a number, the shown
            // total is left as it was.
            val hour = lesson_withdrawaled.toDoubleOrNull()
            hour?.let {
                mBinding.tvTotalNum.setAmount(hour)
            }
        }
    }

    override fun showList(list: List<WithdrawalInfo>) {
        loadedPage = curPage
        // Page 1 replaces the rows, so a refresh drops earlier pages; later pages are appended.
        if (curPage == 1){
            withdrawalAdapter.setList(list)
        }else{
            withdrawalAdapter.addData(list)
        }
        // A page shorter than Const.defaultPageSize means there is no more data, so load-more
        // ends; a full page leaves it open. For example, were the size 10, 7 rows would end paging
        // and 10 rows would not.
        if (list.size < Const.defaultPageSize) {
            withdrawalAdapter.loadMoreModule.loadMoreEnd()
        } else {
            withdrawalAdapter.loadMoreModule.loadMoreComplete()
        }
        showContentOrEmptyView()
    }

    /**
     * Rebuilt after every delivered page; the adapter shows this view in place of rows only while
     * it holds no data.
     */
    private fun showContentOrEmptyView() {
        // 设置数据为空的布局
        val emptyBinding = LayoutNoDataBinding.inflate(layoutInflater)
        emptyBinding.tvNoData.text =
            getString(R.string.str_no_withdrawal)
        withdrawalAdapter.setEmptyView(emptyBinding.root)
    }


    override fun showLoading(tag: String) {
        super.showLoading(tag)
        // Any request that reports loading also closes the pull-to-refresh indicator.
        mBinding.ptRefresh.onRefreshComplete()
    }

    override fun bindListener() {

    }
}
