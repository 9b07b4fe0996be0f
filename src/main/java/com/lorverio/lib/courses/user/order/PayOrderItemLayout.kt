/*
 * Card view that fills a bound layout from a ShoppingCartInfo: the lesson-count label, the class
 * title, the lecturer and adviser rows, and the price. The two rounded backgrounds are built the
 * first time they are used and then reused for every later setData call on the same view. setData
 * can be called again to show a different item, because each call overwrites every field it sets.
 */
package com.lorverio.lib.courses.user.order

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.evmetro.entity.course.ShoppingCartInfo
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.databinding.LayoutUserPayOrderBinding

class PayOrderItemLayout(context: Context) : LinearLayout(context) {


    private val mBinding: LayoutUserPayOrderBinding =
        LayoutUserPayOrderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so it is built on the first setData call, when the context's display density is used
     * to turn 8 dp into pixels.
     */
    private val bg: Drawable by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder().cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(context, 8))
                .color(Color.WHITE).build()
        )
    }
    private val periodBg: Drawable by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder().cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(context, 8))
                .color(ColorUtils.resolveColor(context, R.color.color_fff6eb))
                .build()
        )
    }

    fun setData(item: ShoppingCartInfo) {

        mBinding.tvClassPeriod.apply {
            background = periodBg
            // The course's total lesson count is placed into the format string.
            text =
                context.getString(R.string.string_total_period_num, item.courseInfo.total_lesson_num)
        }
        mBinding.container.apply {
            background = bg
        }
        // The title span combines the subject code with the course title, so both fields must be
        // present.
        val spannableForClassName = Util.getSpannableStringForClassName(
            context,
            item.subjectInfo.code,
            item.courseInfo.title
        )

        mBinding.tvClassName.text = spannableForClassName

        //课程老师
        mBinding.ivLecturer.apply {
            setAvatar(item.teacherInfo.avatar)
            setName(item.teacherInfo.nickName)
            setRole(item.teacherInfo.realName)
        }

        //班主任
        mBinding.ivChargeTeacher.apply {
        setAvatar(item.adviserInfo.avatar)
        setName(item.adviserInfo.nickName)
        setRole(item.adviserInfo.realName)
        }

        // The price is first formatted by keepTwo as a string and then parsed back to a Double for
        // setAmount.
        mBinding.tvClassTotalPrice.setAmount(Util.keepTwo(item.courseInfo.current_price).toDouble())

        invalidate()
    }
}
