/*
 * Binds each CoursePreviewInfo into vh_class_preview, putting its date in tv_time and its text in
 * tv_preview_content; the list starts empty.
 */
package com.lorverio.lib.courses.user.classes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.CoursePreviewInfo
import com.lorverio.lib.courses.R

class PreviewAdapter : BaseQuickAdapter<CoursePreviewInfo, BaseViewHolder>(R.layout.vh_class_preview, mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: CoursePreviewInfo) {
        holder.setText(R.id.tv_time, item.previewDate)
        holder.setText(R.id.tv_preview_content, item.preview)
    }
}
