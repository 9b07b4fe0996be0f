/*
 * Binds each exchange record row: the creation time, the exchanged number with a fixed unit suffix
 * in a fixed color, and the status text.
 */
package com.lorverio.lib.courses.user.my.invite

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.ExchangeInfo
import com.lorverio.lib.courses.R

class ExchangeDetailAdapter :
    BaseQuickAdapter<ExchangeInfo, BaseViewHolder>(R.layout.item_withdrawal_detail), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExchangeInfo) {
        holder.setText(R.id.vh_time, item.createTime)
        holder.setText(R.id.vh_money, item.num.toString() + "课时")
        holder.setTextColorRes(R.id.vh_money, R.color.font_color_333333_gray)
        holder.setText(R.id.vh_state, item.status)
        // Only one exact status literal gets the highlight color. Every other status, including
        // null, gets the plain color.
        val colorRes: Int =
            if ("待审核" == item.status) R.color.font_color_ffb23f else R.color.font_color_151515_gray
        holder.setTextColorRes(R.id.vh_state, colorRes)

    }
}
