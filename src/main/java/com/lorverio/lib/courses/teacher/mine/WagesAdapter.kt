/*
 * Binds one wages record per item_view_wages row: the time, the order number, the paid amount
 * prefixed with ¥ (real_pay_amount 88.00 shows as ¥88.00) and the lesson count. LoadMoreModule
 * adds paging support, and the tips view is made visible only when remark is neither null nor
 * empty.
 */
package com.lorverio.lib.courses.teacher.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.WagesInfo
import com.lorverio.lib.courses.R

class WagesAdapter :
    BaseQuickAdapter<WagesInfo, BaseViewHolder>(R.layout.item_view_wages),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WagesInfo) {
        holder.run {
            setText(R.id.vh_time, item.create_time)
            setText(R.id.vh_code, item.order_sn)
            setText(R.id.vh_wages, "¥${item.real_pay_amount}")
            setText(R.id.vh_class_hour, item.lesson_num)
            setVisible(R.id.tips,!item.remark.isNullOrEmpty())
        }
    }
}
