/*
 * Binds each order row from an OrderInfo. It sets backgrounds from three lazily built drawables
 * and fills in the period count, class name, order number, a status label and color, and the
 * status action layout. It also sets the paid amount and the optional teacher and adviser groups.
 * setListener must be called before the first row is bound, because convert hands clickListener to
 * every OrderStatusLayout.
 */
package com.lorverio.lib.courses.user.order

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.OrderInfo
import com.evmetro.lib.view.MoneyTextView
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup

import java.util.ArrayList

class UserOrderAdapter() : BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_user_order, ArrayList()) {
    /**
     * There is no default value, so convert throws UninitializedPropertyAccessException if it runs
     * before setListener.
     */
    private lateinit var clickListener: OrderStatusLayout.ClickListener

    fun setListener(listener: OrderStatusLayout.ClickListener) {
        clickListener = listener
    }

    /**
     * The drawables are lazy because the adapter's context is only usable once it is attached to a
     * RecyclerView. Each row gets its own copy of each drawable.
     */
    private val roundBackground: Drawable by lazy {
        // White fill with all four corners rounded by 8 dp, converted to pixels for the current
        // screen density.
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(context, 8))
                .color(Color.WHITE)
                .build()
        )
    }

    // Only the top corners are rounded
    private val topBackground: Drawable by lazy {
        // Left-to-right linear gradient between two colors, with the top corners rounded by 14 dp.
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.TOP)
                .cornerRadius(DensityUtils.dpToPx(recyclerView.context, 14))
                .gradientType(GradientDrawable.LINEAR_GRADIENT)
                .colors(
                    ColorUtils.resolveColor(context, R.color.mm_color_fdfeff),
                    ColorUtils.resolveColor(context, R.color.mm_color_f9fcff)
                )
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .build()
        )
    }


    private val teacherBackground: Drawable by lazy {
        // Three-stop left-to-right gradient, white at both edges with color_f7f8f9 in the middle.
        // No corner radius is set.
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .gradientType(GradientDrawable.LINEAR_GRADIENT)
                .colors(
                    ColorUtils.resolveColor(context, R.color.white),
                    ColorUtils.resolveColor(context, R.color.color_f7f8f9),
                    ColorUtils.resolveColor(context, R.color.white)
                )
                .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .build()
        )
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // If constantState is null, the shared drawable itself is assigned, and in that case all
        // rows use one instance.
        holder.getView<View>(R.id.root_view).background =
            roundBackground.constantState?.newDrawable() ?: roundBackground
        holder.getView<View>(R.id.linear_order_info).background =
            topBackground.constantState?.newDrawable() ?: topBackground

        holder.getView<View>(R.id.linear_teacher).background =
            teacherBackground.constantState?.newDrawable() ?: teacherBackground
        holder.getView<TextView>(R.id.tv_class_period).run {
            // totalNum is formatted into string_total_period_num. For example, a totalNum of 12
            // fills that template with 12.
            text = context.getString(R.string.string_total_period_num, item.courseInfo.totalNum)
        }
        val subjectInfo = item.subjectInfo
        // The class name is set only when both the subject code and the title are non-empty.
        // Otherwise tv_class_name is cleared.
        if (subjectInfo != null && !TextUtils.isEmpty(subjectInfo.code) && !TextUtils.isEmpty(item.title)) {
            holder.setText(
                R.id.tv_class_name, Util.getSpannableStringForClassName(
                    context,
                    subjectInfo.code,
                    item.title
                )
            )
        } else {
            holder.setText(R.id.tv_class_name, "")
        }
        holder.getView<TextView>(R.id.tv_order_no).run {
            text = item.orderSn
            // The typeface is set on every bind because a recycled view may come from any earlier
            // row.
            typeface = Util.getBarLowBoldTf(context)
        }
        val status = item.status
        var orderText: Int
        var colorRes: Int
        // -1 means no case matched. Both values stay -1 for any status other than "1", "20" or
        // "30".
        orderText = -1
        colorRes = -1
        when (status) {
            "1" -> {
                orderText = R.string.string_wait_pay
                colorRes = R.color.mm_color_098dff
            }
            "20" -> {
                orderText = R.string.string_complete
                colorRes = R.color.color_a6a8ab
            }
            "30" -> {
                orderText = R.string.string_cancel
                colorRes = R.color.color_a6a8ab
            }
            else -> {
            }
        }
        holder.getView<TextView>(R.id.tv_order_status).run {
            // For an unmatched status the text is cleared but setTextColor is skipped, so the
            // label keeps whatever color it last had.
            text = if (orderText != -1) context.getString(orderText) else ""
            if (colorRes != -1) setTextColor(ColorUtils.resolveColor(context, colorRes))
        }
        holder.getView<OrderStatusLayout>(R.id.order_status_layout).run {
            setListener(clickListener, false)
            // Here status must parse as an Int, because toInt is applied to it. holder.position is
            // the row's position at bind time and is handed over together with the status.
            setStatus(item.status.toInt(), holder.position)
        }
        holder.getView<MoneyTextView>(R.id.tv_class_total_price)
            .setAmount(
                Util.keepTwo(item.payPrice).toDouble()
            )
        holder.getView<TeacherInfoGroup>(R.id.iv_lecturer).run {
            // When teacherInfo or adviserInfo is null, its group is hidden.
            visibility = if (item.teacherInfo != null) View.VISIBLE else View.GONE
            // These fields are filled only when teacherInfo exists. A hidden group keeps whatever
            // a previous row put there, but it is not visible.
            item.teacherInfo?.let {
                setAvatar(it.avatar)
                setName(it.nickName)
                setRole(it.realName)
            }

        }

        holder.getView<TeacherInfoGroup>(R.id.iv_charge_teacher).run {
            visibility = if (item.adviserInfo != null) View.VISIBLE else View.GONE
            item.adviserInfo?.let {
                setAvatar(it.avatar)
                setName(it.nickName)
                setRole(it.realName)
            }
        }

    }


}
