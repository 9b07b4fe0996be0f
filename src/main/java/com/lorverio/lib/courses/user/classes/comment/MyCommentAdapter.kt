/*
 * Binds each CommentInfo to a vh_my_comment row, setting the avatar URI, nickname, role label,
 * star rating and comment text. The adapter starts from an empty mutable list that callers fill
 * with addData.
 */
package com.lorverio.lib.courses.user.classes.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.CommentInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.RatingView

class MyCommentAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(
        R.layout.vh_my_comment, mutableListOf()
) {
    override fun convert(holder: BaseViewHolder, item: CommentInfo) {
        holder.getView<SimpleDraweeView>(R.id.avatar).setImageURI(item.avatar)
        holder.setText(R.id.name, item.nickname)
        holder.setText(R.id.role, item.role)
        holder.getView<RatingView>(R.id.rating).ratingValue = item.star
        // Null, empty or whitespace-only content falls back to the fixed placeholder string, so a
        // row never shows blank comment text.
        holder.setText(R.id.content, item.content.takeUnless { it.isNullOrBlank() } ?: "暂无评价")
    }
}
