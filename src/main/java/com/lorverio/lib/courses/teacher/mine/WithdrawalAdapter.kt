/*
 * Binds each withdrawal record to one list row, and the role given at construction decides how the
 * amount is shown and coloured. The status code picks both the label text and its colour.
 * LoadMoreModule adds the library's load-more support, so pages can be appended to the list.
 */
package com.lorverio.lib.courses.teacher.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.WithdrawalInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.Const

class WithdrawalAdapter(private val role: Int) : BaseQuickAdapter<WithdrawalInfo, BaseViewHolder>(R.layout.item_withdrawal_detail, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WithdrawalInfo) {
        holder.setText(R.id.vh_time, item.create_time)
        // Students see a lesson count and everyone else sees money. For example, lesson_num 3
        // shows "3课时" and money "50" shows "¥50".
        val money = if (role == Const.ROLE_STUDENT) "${item.lesson_num}课时" else "¥" + item.money
        holder.setText(R.id.vh_money, money)
        val moneycolor = if (role == Const.ROLE_STUDENT) R.color.font_color_333333_gray else R.color.font_color_ff373f
        holder.setTextColorRes(R.id.vh_money, moneycolor)
        holder.setText(R.id.vh_state, getStatusValue(item.status))
        // Only status "1" gets the highlight colour; every other status shares the grey colour.
        val statuscolor = if ("1" == item.status) R.color.font_color_ffb23f else R.color.font_color_151515_gray
        holder.setTextColorRes(R.id.vh_state, statuscolor)
    }

    private fun getStatusValue(status: String): String {
        // Codes "0" and "3" and any unknown code all get the same label; only "1" and "2" have
        // labels of their own.
        return when (status) {
            "0" -> {
                "提现失败"
            }
            "1" -> {
                "提现中"
            }
            "2" -> {
                "提现成功"
            }
            "3" -> {
                "提现失败"
            }
            else -> {
                "提现失败"
            }
        }
    }
}
