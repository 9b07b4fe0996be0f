/*
 * getItemOffsets reserves a 1px gap under each item and onDraw paints into it. Both skip the
 * adapter's last position through isLast, so gaps and lines stay in step.
 */
package com.lorverio.lib.courses.common.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线：每个条目下方一条 1px、颜色为 color 的横线，最后一条除外
 */
class SeparatorItemDecoration(color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) outRect.bottom = 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val top = child.bottom.toFloat()
            // The line starts at the child's bottom and spans the list's width inside its left and
            // right padding.
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + 1, paint)
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A child without an adapter position (-1) counts as last only when the adapter is null or
        // empty.
        return position == (parent.adapter?.itemCount ?: 0) - 1
    }
}
