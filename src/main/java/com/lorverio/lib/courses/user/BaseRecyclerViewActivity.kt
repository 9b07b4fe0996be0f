/*
 * Runs a paged list screen: subclasses supply the adapter, a page loader and the empty-state text,
 * and hand each loaded page back through fetchResult. getData and pull-down both request page 1,
 * while pull-up requests the page after the last one delivered. fetchResult records which page
 * arrived, then replaces or appends rows and refreshes the empty view. hideLoading also ends the
 * pull-to-refresh animation.
 */
package com.lorverio.lib.courses.user

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.courses.databinding.LayoutBaseRecyclerviewBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.utils.ToastUtil

abstract class BaseRecyclerViewActivity<P : IPresenter, T : Any> :
    BaseActivity<P, LayoutBaseRecyclerviewBinding>() {
    /**
     * curPage is the page last requested, and loadedPage is the last page that reached
     * fetchResult. For example, after pages 1 and 2 arrive, loadedPage is 2 and a pull-up asks for
     * page 3.
     */
    protected var curPage = 1
    protected var loadedPage = 0
    /**
     * createAdapter runs on first access, which is normally in setUpView.
     */
    val mAdapter by lazy { createAdapter() }

    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>
    abstract fun fetchData(page: Int)
    abstract fun noDataText(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getData() {
        fetchData(curPage)
    }


    override fun getViewBinding(): LayoutBaseRecyclerviewBinding =
        LayoutBaseRecyclerviewBinding.inflate(layoutInflater)

    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding.ptRecyclerview.setOnRefreshListener(object :
            PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView?>) {
                curPage = 1
                fetchData(curPage)
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView?>) {
                // This is based on loadedPage, not curPage. If page 3 is requested but never
                // delivered, the next pull-up asks for page 3 again.
                curPage = loadedPage + 1
                fetchData(curPage)
            }
        })
        mBinding.ptRecyclerview.refreshableView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@BaseRecyclerViewActivity)
        }
    }

    open fun showContentOrEmptyView() {
        // A new empty view is inflated and set on every result.
        val binding = LayoutNoDataBinding.inflate(layoutInflater)
        binding.tvNoData.setText(noDataText())
        mAdapter.setEmptyView(binding.root);
    }

    fun fetchResult(list: List<T>) {
        loadedPage = curPage
        // Page 1 replaces all rows. A later empty page leaves the rows as they are and only shows
        // a toast.
        if (curPage == 1) {
            mAdapter.setList(list)
        } else {
            if (list.isEmpty()) {
                ToastUtil.showShortToast(this, "暂无更多数据")
            } else {
                mAdapter.addData(list)
            }
        }
        showContentOrEmptyView()
    }

    override fun hideLoading(tag: String?) {
        super.hideLoading(tag)
        mBinding.ptRecyclerview.onRefreshComplete()
    }
}
