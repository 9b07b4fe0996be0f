/*
 * Binds each CommentInfo to one card row. Each bind builds a fresh white drawable with 8dp rounded
 * corners. It then sets the avatar URI, nickname, a fixed role label and the star rating, and
 * shows the comment text or a placeholder.
 */
package com.lorverio.lib.courses.teacher.classes.comment

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.CommentInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.RatingView

class TeacherCheckCommentAdapter :
    BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.vh_teacher_check_comment, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: CommentInfo) {
        val drawable = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(
                    DensityUtils.dpToPx(context, 8)
                )
                .color(Color.WHITE)
                .build()
        )
        helper.getView<View>(R.id.container).background = drawable
        helper.getView<SimpleDraweeView>(R.id.avatar).setImageURI(item.avatar)
        helper.setText(R.id.name, item.nickname)
        // The role text comes from a string resource for every row, not from the item's role
        // field.
        helper.setText(R.id.role, R.string.student)
        helper.getView<RatingView>(R.id.rating).ratingValue = item.star
        // Null, empty or whitespace-only content shows the fixed placeholder instead.
        helper.setText(R.id.content, if(item.content.isNullOrBlank()) "暂无评价" else  item.content)
    }
}
