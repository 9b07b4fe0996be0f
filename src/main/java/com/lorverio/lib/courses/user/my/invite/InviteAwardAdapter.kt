/*
 * Binds invite award records into rows of item_invite_award, filling the title, creation time and
 * lesson count, and offers load-more paging through LoadMoreModule. Three white drawables with
 * radius-10 corners are built lazily (top, bottom and all corners), and convert picks a row
 * background by the item's position in the adapter data.
 */
package com.lorverio.lib.courses.user.my.invite

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.InviteAwardInfo
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R

class InviteAwardAdapter : BaseQuickAdapter<InviteAwardInfo, BaseViewHolder>(R.layout.item_invite_award),
        LoadMoreModule {

    /**
     * Lazy, so context is read only on first use during binding rather than when the adapter is
     * constructed.
     */
    private val paramsTop by lazy {
        DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                        .cornerRadius(10)
                        .cornerPosition(CornerPosition.TOP)
                        .color(ColorUtils.resolveColor(context, R.color.white))
                        .build()
        )
    }
    private val paramsBottom by lazy {
        DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                        .cornerRadius(10)
                        .cornerPosition(CornerPosition.BOTTOM)
                        .color(ColorUtils.resolveColor(context, R.color.white))
                        .build()
        )
    }
    private val paramsAll by lazy {
        DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                        .cornerRadius(10)
                        .cornerPosition(CornerPosition.ALL)
                        .color(ColorUtils.resolveColor(context, R.color.white))
                        .build()
        )
    }


    /**
     * Called per bound row; the background choice depends on where the item sits in the data, not
     * on the holder.
     */
    override fun convert(holder: BaseViewHolder, item: InviteAwardInfo) {
        holder.setText(R.id.tv_item_title, item.title)
        holder.setText(R.id.tv_item_time, item.createTime)
        // A plus sign is prefixed to the count, so lessonNum 3 gives text starting with "+3".
        holder.setText(R.id.tv_item_hour, "+${item.lessonNum}课时")
        val container = holder.getView<ConstraintLayout>(R.id.item_container)
        // The position comes from looking the item up in the data list; the first item (0) gets
        // the top-rounded drawable.
        when (getItemPosition(item)) {
            0 -> container.background = paramsTop
            else -> {
                // Setting a plain colour also replaces a rounded drawable that a recycled holder
                // kept from row 0.
                container.setBackgroundColor(ColorUtils.resolveColor(context, R.color.white))
            }
        }

    }
}
