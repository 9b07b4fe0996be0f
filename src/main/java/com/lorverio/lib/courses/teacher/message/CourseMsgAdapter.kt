package com.lorverio.lib.courses.teacher.message

import android.graphics.drawable.Drawable
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evmetro.entity.course.CourseMsgInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.utils.dateFormat
import java.util.Locale

class CourseMsgAdapter: BaseQuickAdapter<CourseMsgInfo, BaseViewHolder>(R.layout.item_course_message) {

    private val roundBackground: Drawable by lazy {
        DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder(
            ).cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(context, 8))
                .color(-0x1)
                .build()
        )
    }

    override fun convert(holder: BaseViewHolder, item: CourseMsgInfo) {
        holder.setText(R.id.message_title, item.title)
        holder.setText(R.id.message_content, item.content)
        val formattedTime = item.createTime?.let { originalTime ->
            kotlin.runCatching {
                val sdf = dateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val destDate = sdf?.parse(originalTime)
                val format2 = dateFormat("MM月dd日  HH:mm", Locale.getDefault())
                format2?.format(destDate)
            }.getOrElse{ null }
        }
        holder.setText(R.id.item_time, formattedTime)
        holder.setImageResource(R.id.message_icon , Util.getMessageResByCode(item.code))
        holder.setVisible(R.id.message_point, item.readFlag == 0)
        holder.getView<View>(R.id.container).background =
            roundBackground.constantState?.newDrawable() ?: roundBackground
    }
}
