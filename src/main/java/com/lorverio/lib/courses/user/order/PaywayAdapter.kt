/*
 * List adapter for payment options that keeps a single selection in checkedMap and one balance
 * string shared by all rows. updateCheckedOption replaces the selection and redraws every row.
 * getCheckedOption reads the selection back through the stored position. updateBalance changes the
 * balance text on the row with id 1 and redraws the list.
 */
package com.lorverio.lib.courses.user.order

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.PayTypeInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util

open class PaywayAdapter(var position: Int) : BaseQuickAdapter<PayTypeInfo, BaseViewHolder>(
    R.layout.item_payway, ArrayList()
) {

    companion object {
        val LEFT = 1
        val RIGHT = 2
    }


    override fun convert(holder: BaseViewHolder, item: PayTypeInfo) {

        val payIcon: SimpleDraweeView = holder.getView(R.id.iv_pay_option_logo)
        // If there is no icon URL, the default picture is shown. Otherwise the same picture is
        // used as the fallback when loading fails.
        if (TextUtils.isEmpty(item.icon)) {
            payIcon.setActualImageResource(R.drawable.default_pic)
        } else {
            payIcon.setImageURI(item.icon)
            payIcon.hierarchy.setFailureImage(R.drawable.default_pic, ScalingUtils.ScaleType.CENTER)
        }

        val balanceTV: TextView = holder.getView(R.id.tv_balance)

        // The same balance string is formatted on every row, even where the line is then hidden.
        val balanceAmountString = Util.keepTwo(balanceAmount)
        balanceTV.text =
            balanceTV.context.getString(R.string.string_order_usable_balance, balanceAmountString)
        // the balance line is only shown for the pay option with id 1
        balanceTV.visibility = if (item.id == 1) View.VISIBLE else View.GONE

        holder.setText(R.id.tv_pay_option_name, item.name)
        // Rows are matched by option id, not position, so only the row whose id is stored shows as
        // checked.
        if (checkedMap.containsKey(item.id)) {
            holder.setImageResource(R.id.iv_checkbox, R.drawable.icon_checked)
        } else {
            holder.setImageResource(R.id.iv_checkbox, R.drawable.icon_unchecked)
        }
    }

    /**
     * Maps an option id to its list position. After updateCheckedOption, it holds exactly one
     * entry.
     */
    val checkedMap = HashMap<Int, Int>()

    //选择支付方式
    fun updateCheckedOption(position: Int) {
        // Clearing first keeps the selection single, so choosing a new option removes the old one.
        checkedMap.clear()
        val item = getItem(position)
        checkedMap[item.id] = position
        notifyDataSetChanged()
    }

    /**
     * Shown as "0" until updateBalance is called.
     */
    var balanceAmount = "0"
    fun updateBalance(balanceAmount: String) {
        this.balanceAmount = balanceAmount
        notifyDataSetChanged()
    }

    fun getCheckedOption(): PayTypeInfo? {
        if (checkedMap.isEmpty()) {
            return null
        } else {
            // The item is looked up by its stored position, so the list should not be reordered or
            // changed between selecting and reading it back.
            val entry = checkedMap.entries.iterator().next()
            return getItem(entry.value)
        }
    }
}
