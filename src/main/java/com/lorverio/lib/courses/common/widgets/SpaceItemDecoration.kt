/*
 * Adds even spacing to RecyclerView items by filling each child's offset rect, with the rule
 * chosen by layout manager type. Linear lists get a gap after each item along the scroll axis,
 * plus optional space before the first item and after the last. Grids split the gap between
 * columns and add it above every row except the first. Any other layout manager gets the default
 * offsets.
 */
package com.lorverio.lib.courses.common.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView间距分割
 */
class SpaceItemDecoration(
    private val space: Int,
    private val showLeadingSpace: Boolean = false,
    private val showEndingSpace: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        // Throws if the RecyclerView has no adapter; the count is needed to recognise the last
        // position.
        val itemCount = parent.adapter!!.itemCount
        val isGridLayout = layoutManager is GridLayoutManager
        // GridLayoutManager extends LinearLayoutManager, so grids must be excluded here or they
        // would take the linear branch.
        if (!isGridLayout && (layoutManager is LinearLayoutManager)) {
            var isVertical = layoutManager.orientation == RecyclerView.VERTICAL
            if (isVertical) {
                when (childAdapterPosition) {
                    0 -> {
                        if (showLeadingSpace) outRect.top = space
                        // The first item's trailing gap is skipped only when it is also the last
                        // item and showEndingSpace is false.
                        if ((itemCount == 1 && showEndingSpace) || (itemCount > 1))
                            outRect.bottom = space
                    }
                    itemCount - 1 -> if (showEndingSpace) outRect.bottom = space
                    else -> outRect.bottom = space
                }
            } else {
                when (childAdapterPosition) {
                    0 -> {
                        if (showLeadingSpace) outRect.left = space
                        if ((itemCount == 1 && showEndingSpace) || (itemCount > 1))
                            outRect.right = space
                    }
                    itemCount - 1 -> if (showEndingSpace) {
                        outRect.right = space
                    }
                    else -> outRect.right = space
                }
            }
        } else if (isGridLayout) {
            val columnCount = (layoutManager as GridLayoutManager).spanCount
            val columnIndex = childAdapterPosition % columnCount
            // The left inset is space*col/cols and the right inset is the rest of the item's
            // share, so neighbouring insets add up to one full gap and both outer edges stay at
            // zero: with 3 columns and space 30, the columns get (0,20), (10,10) and (20,0).
            outRect.left = space * columnIndex / columnCount
            outRect.right = space * (columnCount - 1 - columnIndex) / columnCount
            // Positions below spanCount form the first row, which gets no top gap.
            if (childAdapterPosition >= columnCount) {
                outRect.top = space
            }
        } else
            super.getItemOffsets(outRect, view, parent, state)
    }
}
