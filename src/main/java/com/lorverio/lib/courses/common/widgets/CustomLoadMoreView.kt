/*
 * Footer for the adapter library's load-more row. Every status view handed to the library is the
 * same tv_load TextView from layout_foot_complete, and convert sets its text and visibility for
 * each status. The class is open so subclasses can change the layout or texts.
 */
package com.lorverio.lib.courses.common.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorverio.lib.courses.R

/**
 * 加载更多的底部视图：一行文字随状态变化。text 为没有更多数据时的提示，为空时用默认文字。
 */
open class CustomLoadMoreView(private val text: String? = null) : BaseLoadMoreView() {

    /**
     * attachToRoot is false because the list attaches item views itself.
     */
    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_foot_complete, parent, false)
    }

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.tv_load)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.tv_load)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.tv_load)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.tv_load)

    /**
     * All four states share tv_load, so only its text changes; it is hidden while idle.
     */
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        val tvLoad = holder.getView<TextView>(R.id.tv_load)
        // INVISIBLE rather than GONE keeps the footer's height, so the list doesn't jump when
        // loading completes.
        tvLoad.visibility = if (loadMoreStatus == LoadMoreStatus.Complete) View.INVISIBLE else View.VISIBLE
        when (loadMoreStatus) {
            LoadMoreStatus.Loading -> tvLoad.setText(R.string.courses_load_more_loading)
            LoadMoreStatus.Fail -> tvLoad.setText(R.string.courses_load_more_fail)
            // Example: CustomLoadMoreView("No more courses") shows that phrase at the end, while a
            // null text shows courses_load_more_end.
            LoadMoreStatus.End -> tvLoad.text = text ?: tvLoad.context.getString(R.string.courses_load_more_end)
            LoadMoreStatus.Complete -> Unit
        }
    }
}
