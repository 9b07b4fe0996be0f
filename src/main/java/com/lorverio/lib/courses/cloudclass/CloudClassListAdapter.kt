/*
 * Binds ClassInfo items into lesson list rows and highlights one selected row. convert compares
 * checkedPosition with the holder's adapter position to decide whether to show class_more and
 * which background to draw. After checkedPosition changes, both the old and the new selected rows
 * have to be rebound before they look right.
 */
package com.lorverio.lib.courses.cloudclass

import android.graphics.Color

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.ClassInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.common.widgets.LessonStatus

/**
 * checkedPosition defaults to 0, so the first row starts out selected.
 */
class CloudClassListAdapter(var checkedPosition: Int = 0) :
    BaseQuickAdapter<ClassInfo, BaseViewHolder>(
        R.layout.cloud_class_item_my_lesson_list,
        arrayListOf()
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ClassInfo) {
        // The live badge is hidden unless the class is live, but its living status and background
        // are set on every bind anyway.
        holder.setGone(R.id.casting_container, !item.isLiving)
        holder.setGone(R.id.class_more, checkedPosition != holder.adapterPosition)
        // 直播状态展示
        holder.getView<LessonStatus>(R.id.casting_container).let {
            it.setStatus(LessonStatus.Doing)
            it.setBackgroundResource(R.drawable.cloud_classs_bg_lesson_living_shape)
        }
        // 课程种类Image
        holder.setImageResource(
            R.id.class_image,
            Util.getDrawableForClassType(item.subjectInfo.code)
        )
        // 课程名称
        holder.setText(R.id.class_name, item.title)

        val itemLayout = holder.getView<ConstraintLayout>(R.id.item_container)

        // Both branches set a background, so a recycled row does not keep an earlier highlight.
        // For example, with checkedPosition 2, row 2 gets the list-item drawable and row 0 gets
        // white.
        if (checkedPosition == holder.adapterPosition) {
            itemLayout.setBackgroundResource(R.drawable.cloud_classs_bg_lesson_list_item)
        } else {
            itemLayout.setBackgroundColor(Color.WHITE)
        }

    }
}
