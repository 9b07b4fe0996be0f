/*
 * Shows a teacher's withdrawal records as a paged list under the accruing total. getData asks the
 * presenter for the total and the current page, and the presenter answers through
 * showWithdrawalInfo and showList. curPage is the page last requested and loadedPage the last page
 * shown, so pull-up and load-more both ask for loadedPage + 1 while pull-down goes back to page 1.
 * showList replaces the list for page 1 and appends for any other page.
 */
package com.lorverio.lib.courses.teacher.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evmetro.entity.course.WithdrawalCountInfo
import com.evmetro.entity.course.WithdrawalInfo
import com.evmetro.lib.utils.BarUtils
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.courses.common.widgets.CustomLoadMoreView
import com.lorverio.lib.courses.common.widgets.SpaceItemDecoration
import com.lorverio.lib.courses.databinding.ActivityWithdrawalDetailBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.courses.user.my.invite.MDetailContract
import com.lorverio.lib.courses.user.my.invite.WithdrawalDetailPresenter
import com.lorverio.lib.toolbar.ToolbarConfig

class WithdrawalDetailActivity :
    BaseActivity<MDetailContract.WDetailPresenter, ActivityWithdrawalDetailBinding>(),
    MDetailContract.WDetailView {


    private val mContext by lazy { this }

    /**
     * Page of the latest request; showList reads it to choose between replacing and appending, so
     * it must be set before each request.
     */
    var curPage: Int = 1

    /**
     * Last page delivered to showList, starting at 0 so the first next-page request is 1. After
     * pages 1 and 2 are shown it is 2, and the next request asks for page 3.
     */
    private var loadedPage = 0

    /**
     * Load more runs only on demand, not automatically, and is off when the rows do not fill the
     * screen.
     */
    private val mAdapter by lazy {
        WithdrawalAdapter(Const.ROLE_TEACHER).apply {
            addLoadMoreModule(this).let {
                loadMoreModule.loadMoreView = CustomLoadMoreView()
                loadMoreModule.isAutoLoadMore = false
                loadMoreModule.isEnableLoadMoreIfNotFullPage = false
                loadMoreModule.setOnLoadMoreListener {
                    // Derived from loadedPage rather than curPage, so a request that never reaches
                    // showList is asked for again instead of skipped.
                    curPage = loadedPage + 1
                    mPresenter?.getWithdrawalDetailList(Const.ROLE_TEACHER, curPage)
                }
            }

        }
    }

    override fun setStatusBar() {
        BarUtils.setColorNoTranslucent(
            this,
            Util.resolveColor(com.lorverio.lib.courses.R.color.color_4fbdfa)
        )
        BarUtils.setLightMode(this)
    }

    override fun getData() {
        mPresenter?.apply {
            getWithdrawalCount(Const.ROLE_TEACHER)
            getWithdrawalDetailList(Const.ROLE_TEACHER, curPage)
        }
    }

    override fun setUpView(savedInstanceState: Bundle?) {

        // Created here so the later mPresenter calls have a target.
        mPresenter = WithdrawalDetailPresenter(this)

        ToolbarConfig.Builder().apply {
            title(com.lorverio.lib.courses.R.string.teacher_mine_tixian)
            titleColor(com.lorverio.lib.courses.R.color.white)
            backButton(com.lorverio.lib.courses.R.drawable.ic_back_white) {
                finish()
            }
            hildeHorizontalDivider()
            bgColor(android.R.color.transparent)
        }.build().let {
            mBinding.apply {
                appBar.toolBar.setUpView(it)
            }
        }

        mBinding.apply {

            mRecyclerview.apply {
                adapter = mAdapter
            }


            ptRefresh.apply {
                refreshableView.layoutManager = LinearLayoutManager(context)
                refreshableView.addItemDecoration(SpaceItemDecoration(1))
                refreshableView.adapter = mAdapter
                // BOTH turns on pull-down and pull-up together.
                mode = PullToRefreshBase.Mode.BOTH
                setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
                    override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                        // Back to page 1 so showList replaces the whole list.
                        curPage = 1
                        mPresenter?.getWithdrawalDetailList(Const.ROLE_TEACHER, curPage)
                    }

                    override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
                        curPage = loadedPage + 1
                        mPresenter?.getWithdrawalDetailList(Const.ROLE_TEACHER, curPage)
                    }

                })
            }

        }

    }

    override fun bindListener() {

    }

    override fun getViewBinding(): ActivityWithdrawalDetailBinding {
        return ActivityWithdrawalDetailBinding.inflate(layoutInflater)
    }

    override fun showWithdrawalInfo(countInfo: WithdrawalCountInfo) {
        // The amount comes as text; if it does not parse, the shown total is left as it was.
        val accruingMoney = countInfo.accruing_money.toDoubleOrNull()
        accruingMoney?.apply {
            mBinding.tvTotalNum.setAmount(this)
        }
    }

    override fun showList(list: List<WithdrawalInfo>) {
        // Marks the page as loaded before the branch, so the next page request counts from it.
        loadedPage = curPage
        if (curPage == 1) {
            mAdapter.setList(list)
        } else {
            list.let {
                mAdapter.addData(it)
            }
        }

        // Fewer than a full page means there is nothing more to load
        list.let {
            // With a page size of 10, a page of 9 rows ends loading, and one of 10 allows another
            // request.
            if (list.size < Const.defaultPageSize) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }

        showContentOrEmptyView()
    }

    /**
     * The no-data view is set again after every page; the adapter shows it only when it holds no
     * rows.
     */
    private fun showContentOrEmptyView() {
        mAdapter.apply {
            setEmptyView(LayoutNoDataBinding.inflate(layoutInflater).apply {
                tvNoData.text = getString(com.lorverio.lib.courses.R.string.str_no_withdrawal)
            }.root)
        }
    }

    override fun showLoading(tag: String?) {
        super.showLoading(tag)
        // Whenever loading is shown, the pull-to-refresh spinner is stopped.
        mBinding.ptRefresh.onRefreshComplete()
    }
}
