package com.lorverio.lib.courses.user.classes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分页加载委托：第 1 页替换列表，之后的页追加；不足一页即为最后一页。
 * Load-more asks loadPage for the page after the last one loaded.
 */
class PaginationDelegation<T, VH : BaseViewHolder, A>(
    private val adapter: A,
    private val loadPage: (Int) -> Unit
) where A : BaseQuickAdapter<T, VH>, A : LoadMoreModule {

    companion object {
        const val PAGE_SIZE = 10
    }

    private var page = 1

    init {
        adapter.loadMoreModule.setOnLoadMoreListener { loadPage(page + 1) }
    }

    fun loadDataForPagination(list: List<T>?, page: Int) {
        this.page = page
        if (page == 1) {
            adapter.setList(list)
        } else if (!list.isNullOrEmpty()) {
            adapter.addData(list)
        }
        if ((list?.size ?: 0) < PAGE_SIZE) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Starts over: clears the list so the next load is page 1 again.
     */
    fun reset() {
        page = 1
        adapter.setList(null)
    }
}
