/*
 * Binds one read-only comment row from a CommentInfo: avatar, nickname, the role label the
 * activity set, the star value as the rating and the comment text. Nothing in the row writes back
 * to the item.
 */
package com.lorverio.lib.courses.cloudclass.comment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.CommentInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.RatingView

class CloudClassViewCommentAdapter : BaseQuickAdapter<CommentInfo, BaseViewHolder>(
    R.layout.vh_my_comment_pad, ArrayList()
) {
    override fun convert(helper: BaseViewHolder, item: CommentInfo) {
        helper.getView<SimpleDraweeView>(R.id.avatar)
            .setImageURI(item.avatar)
        helper.setText(R.id.name, item.nickname)
        helper.setText(R.id.role, item.role)
        helper.getView<RatingView>(R.id.rating)
            .ratingValue = item.star
        // Null, empty or whitespace-only content, e.g. "  ", shows a fixed placeholder text
        // instead.
        helper.setText(
            R.id.content,
            if (item.content.isNullOrBlank()) "暂无评价" else item.content
        )

    }
}
