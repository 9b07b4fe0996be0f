/*
 * Binds shopping cart entries to list rows and keeps two separate selection flags per item:
 * isSelected for checkout and isSelectedDel for deletion. isInEditState decides which flag the
 * rows read and write. Each checkbox tap toggles the flag for the current mode, redraws the list,
 * and then recomputes the select-all state through the hosting activity. Outside edit mode, each
 * selection or content change also recomputes the price of the selected items and reports it to
 * the activity. The activity reads results back through the count, selected-list and delete-id
 * helpers.
 */
package com.lorverio.lib.courses.user.order

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.ShoppingCartInfo
import com.evmetro.lib.view.MoneyTextView
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.CartTeacherInfoGroup

import java.math.BigDecimal

class UserShoppingCartAdapter constructor(
        activity: UserShoppingCartActivity,
        shoppingCartSelectAllChk: ImageView):
        BaseQuickAdapter<ShoppingCartInfo, BaseViewHolder>(R.layout.item_user_shopingcart, ArrayList()) {
    /**
     * The adapter reports select-all state and totals to this activity through setSelectAllState
     * and setTotalPrice.
     */
    val shoppingActivity: UserShoppingCartActivity = activity
    /**
     * Change this through setIsEditState so the rows and the select-all button are refreshed
     * together with it.
     */
    var isInEditState = false


    /**
     * Rows are recycled, so every view is set on each bind, including the empty or hidden branch,
     * so that nothing from the previous item stays on screen.
     */
    override fun convert(holder: BaseViewHolder, item: ShoppingCartInfo) {
        val container = holder.getView<View>(R.id.container)

        // The rounded white background is rebuilt on every bind, with an 8dp radius converted to
        // pixels using the RecyclerView's context.
        val params = DrawableParams.Builder().cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(this@UserShoppingCartAdapter.recyclerView.context, 8))
                .color(Color.WHITE).build()
        val drawable = DrawableFactory.makeGradientDrawable(params)
        container.background = drawable

        // The styled name is shown only when both the subject code and the course title are
        // present; otherwise the text is cleared.
        if(!item.subjectInfo?.code.isNullOrEmpty() and !item.getCourseInfo()?.title.isNullOrEmpty()){
            holder.setText(R.id.tv_class_name,
                    Util.getSpannableStringForClassName(
                            context, item.getSubjectInfo().code, item.getCourseInfo().title))
        } else {
            holder.setText(R.id.tv_class_name, "")
        }

        holder.setText(R.id.tv_class_period,
                context.getString(R.string.string_total_period_num, item.getCourseInfo()?.total_lesson_num))

        val teacher = item.teacherInfo
        val teacherView = holder.getView<CartTeacherInfoGroup>(R.id.iv_lecturer)
        // Visibility is set before the fields are filled, so a recycled row is hidden when this
        // item has no teacher.
        teacherView.visibility = if (teacher != null) View.VISIBLE else View.GONE
        if (teacher !=  null) {
            teacherView.setAvatar(teacher.avatar)
            teacherView.setName(teacher.nickName)
            teacherView.setRole(teacher.realName)
        }

        val advisor = item.adviserInfo
        val chargeAdvisorView = holder.getView<CartTeacherInfoGroup>(R.id.iv_charge_teacher)
        chargeAdvisorView.visibility = if (advisor != null) View.VISIBLE else View.GONE
        if (advisor != null) {
            chargeAdvisorView.setAvatar(advisor.avatar)
            chargeAdvisorView.setName(advisor.nickName)
            chargeAdvisorView.setRole(advisor.realName)
        }

        val originPriceView = holder.getView<TextView>(R.id.tv_origin_price)
        // With a null origin_price the text is just the currency sign; the strike-through flag is
        // ORed into the existing paint flags.
        originPriceView.text = StringBuilder().append("¥")
                .append(item.getCourseInfo()?.origin_price?.let { Util.keepTwo(it) } ?: "").toString()
        originPriceView.typeface = Util.getBarLowRegTf(originPriceView.context)
        val originPricePaint = originPriceView.paint
        originPricePaint.flags = originPricePaint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        val tvCurPrice = holder.getView<MoneyTextView>(R.id.tv_cur_price)
        // Reset to zero first, so a row whose price is missing or fails to parse never shows the
        // previous item's amount.
        tvCurPrice.setAmount(0.0)
        if (item.getCourseInfo()?.current_price != null) {
            // The price is rounded to two places by keepTwo and then parsed back. If it does not
            // parse, the amount stays 0.
            val price = Util.keepTwo(item.getCourseInfo()?.current_price!!).toDoubleOrNull()
            if (price != null) {
                tvCurPrice.setAmount(price)
            }
        }

        // checkbox 操作
        val cbBox = holder.getView<ImageView>(R.id.checkbox)
        val checked = if (isInEditState) item.isSelectedDel else item.isSelected
        if (checked) { // 判断选中下
            cbBox.setImageResource(R.drawable.icon_checked)
        } else {
            cbBox.setImageResource(R.drawable.icon_unchecked)
        }

        // The listener captures this row's item and toggles the flag of the current mode, then
        // redraws every row; setSelectAllButton then updates the select-all state and, outside
        // edit mode, the total.
        holder.getView<FrameLayout>(R.id.checkbox_container).setOnClickListener {
            if (isInEditState) {
                item.isSelectedDel = !item.isSelectedDel
            } else {
                item.isSelected = !item.isSelected
            }
            notifyDataSetChanged()
            setSelectAllButton()
        }
    }

    val mAllSelectChk: ImageView = shoppingCartSelectAllChk

    /**
     * Sets the current mode's flag on every item. An empty list returns early, and the activity is
     * not notified. Only checkout selection affects the total, so the price is recomputed only
     * outside edit mode.
     */
    fun selectAll(select: Boolean) {
        if (data.isEmpty()) {
            return
        }
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (!isInEditState) {
                item.isSelected = select
            } else {
                item.isSelectedDel = select
            }
        }
        notifyDataSetChanged()
        shoppingActivity.setSelectAllState(select)
        if (!isInEditState) {
            computeTotalPrice()
        }
    }

    fun setIsEditState(setIsEditState: Boolean) {
        this.isInEditState = setIsEditState
        notifyDataSetChanged()
        setSelectAllButton()
    }

    fun removeSelectedItems() {
        // Iterates backwards so that a removal does not shift items not yet visited. For example,
        // with items 0 to 3 and items 1 and 3 marked, it removes 3 and then 1, leaving 0 and 2.
        for (i in itemCount - 1 downTo 0) {
            if (getItem(i).isSelectedDel)
                data.remove(getItem(i))
        }
        notifyDataSetChanged()
        computeTotalPrice()
        setSelectAllButton()
    }

    private fun setSelectAllButton() {
        if (mAllSelectChk == null) {
            return
        }

        val empty = data.isEmpty()
        // Starts as true only for a non-empty list, so an empty cart reports select-all as false;
        // each loop stops at the first unchecked item.
        var allSelect = !empty
        if (!empty) {
            if (!isInEditState) {
                for (i in 0 until itemCount) {
                    if (!getItem(i).isSelected) {
                        allSelect = false
                        break
                    }
                }
            } else {
                for (i in 0 until itemCount) {
                    if (!getItem(i).isSelectedDel) {
                        allSelect = false
                        break
                    }
                }
            }
        }

        shoppingActivity.setSelectAllState(allSelect)

        if (!isInEditState) {
            // 计算总价
            computeTotalPrice()
        }
    }

    /**
     * Counts by the mode given as the argument, not by isInEditState.
     */
    fun getSelectedItemCount(isDeleteMode: Boolean): Int {
        var cnt = 0
        for (item in data) {
            if ((isDeleteMode && item.isSelectedDel) || (!isDeleteMode && item.isSelected)) {
                cnt++
            }
        }
        return cnt
    }

    fun getSelectedList(isDeleteMode: Boolean): ArrayList<ShoppingCartInfo> {
        val selectList = ArrayList<ShoppingCartInfo>()
        for (item in data) {
            if ((isDeleteMode && item.isSelectedDel) || (!isDeleteMode && item.isSelected)) {
                selectList.add(item)
            }
        }
        return selectList
    }

    /**
     * Each id is followed by a comma, so ids 5 and 9 give "5,9,", and no marked items give an
     * empty string.
     */
    fun generateSelectedItemIdStringForDelete(): String {
        val delListStr = StringBuilder()
        for (item in data) {
            if (item.isSelectedDel) {
                delListStr.append(item.id).append(",")
            }
        }
        return delListStr.toString()
    }

    /**
     * Sums price times num for each selected item, using BigDecimal to add the amounts. For
     * example, price 20 with num 2 and price 5 with num 1 give 45 and a count of 3. In edit mode
     * nothing is added, so 0 and 0 are reported. An item with a null price adds zero to the total
     * but still adds its num to the count.
     */
    fun computeTotalPrice() {
        var totalPrice = BigDecimal(0)
        var totalCnt = 0
        if (!data.isEmpty()) {
            for (i in 0 until itemCount) {
                if (!isInEditState && getItem(i).isSelected) {
                    totalPrice = totalPrice.add(getItem(i).getCourseInfo()?.current_price?.let { BigDecimal(it).multiply(BigDecimal(getItem(i).num)) } ?: BigDecimal.ZERO)
                    totalCnt += getItem(i).num
                }
            }
        }
        shoppingActivity?.setTotalPrice(totalPrice.toFloat(), totalCnt)
    }
}
