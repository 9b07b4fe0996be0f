/*
 * Binds each class-hour row: a zero-padded index taken from the row's layout position, the class
 * name that Util builds from subject code and title, an optional label icon for the class type,
 * and the learned, left and total counts. Each row container gets its own copy of one lazily built
 * white rounded drawable, so rows do not share a single drawable instance.
 */
package com.lorverio.lib.courses.user.my.classhour

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.ClassInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util

class MyClassHourAdapter : BaseQuickAdapter<ClassInfo, BaseViewHolder>(R.layout.item_class_hour) {

    /**
     * Created on first bind rather than at construction, so the adapter context is read only once
     * rows exist; every row's container gets its own drawable built from this one.
     */
    private val roundBackground by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder().cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(context, 8)).color(Color.WHITE).build()
        )
    }

    override fun convert(holder: BaseViewHolder, item: ClassInfo) {
        holder.setText(R.id.tv_sort, getPosition(holder.layoutPosition))
        holder.setText(
            R.id.tv_class_name, Util.getSpannableStringForClassName(
                context, item.subjectInfo.code, item.title
            )
        )
        // Util returns -1 when a class type has no label. Both branches set visibility, so a
        // recycled row that showed an icon before is reset correctly.
        if (Util.getLabelDrawableByClassType(item.type) != -1) {
            holder.setVisible(R.id.iv_class_label, true)
            holder.setImageResource(R.id.iv_class_label, Util.getLabelDrawableByClassType(item.type))
        } else {
            holder.setVisible(R.id.iv_class_label, false)
        }
        holder.setText(R.id.tv_classhour_learned, item.learnedNum.toString())
        holder.setText(R.id.tv_classhour_surplus, item.leftNum.toString())
        holder.setText(R.id.tv_classhour_total, item.totalNum.toString())
        // newDrawable gives this row a separate drawable that shares the template's constant
        // state. If the template has no constant state, the shared template itself is assigned.
        holder.getView<View>(R.id.container).background =
            roundBackground.constantState?.newDrawable() ?: roundBackground
    }


    /**
     * Pads values below ten with a leading zero, so 3 becomes "03" while 12 stays "12".
     */
    fun getPosition(position: Int): String {

        return if (position < 10) "0$position" else position.toString()
    }

}
