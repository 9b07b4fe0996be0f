/*
 * Supplies a plain RecyclerView to the pull-to-refresh container and reports it ready at an edge
 * once it can scroll no further that way.
 */
package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带下拉刷新的 RecyclerView；its LayoutManager is set in code through getRefreshableView().
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        // The attrs configure only the container; the RecyclerView gets none of them.
        return new RecyclerView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // -1 asks about scrolling up, so false means the list is at its top.
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }
}
