/*
 * Binds each editable comment row: a rounded white card, a stroked input box, avatar, nickname,
 * role, rating and a character counter. Edits are written straight back into the bound
 * CommentItem, so the adapter's data list always holds the current text and rating. Row views are
 * recycled, so the TextWatcher for one item is kept in the EditText tag and detached on the next
 * bind.
 */
package com.lorverio.lib.courses.cloudclass.comment

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.OnRatingValueChangeListener
import com.lorverio.lib.courses.common.widgets.RatingView
import com.lorverio.lib.courses.user.classes.comment.CommentItem

class CloudClassCommentAdapter : BaseQuickAdapter<CommentItem, BaseViewHolder>(
    R.layout.vh_comment_pad, ArrayList()
) {
    companion object {
        /**
         * Maximum shown after the slash in the counter; in this code it appears only in the
         * counter text, so nothing here cuts input at this length.
         */
        const val comment_max_len = 100
    }

    /**
     * Both drawables are rebuilt on every bind, each with 8 dp corners on all sides.
     */
    override fun convert(helper: BaseViewHolder, item: CommentItem) {
        val backgroundColorDrawable =
            DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(context, 8))
                    .color(Color.WHITE)
                    .build()
            )
        helper.getView<View>(R.id.container).background = backgroundColorDrawable

        val backgroundDrawable =
            DrawableFactory.makeGradientDrawable(
                DrawableParams.Builder()
                    .cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(context, 8))
                    .strokeWidth(1)
                    .strokeColor(0xFFE0E0E0.toInt())
                    .color(0xFFF7F8F9.toInt())
                    .build()
            )
        val etComment: EditText = helper.getView(R.id.et_comment)
        etComment.background = (backgroundDrawable)

        val commentNumLeft: TextView = helper.getView(R.id.comment_num_left)
        (etComment.tag as? TextWatcher)?.let { etComment.removeTextChangedListener(it) }
        etComment.setText(item.content)
        // The counter starts from the text just set, e.g. content "hello" shows "5/100"; null text
        // counts as 0.
        commentNumLeft.text = "${etComment.text?.length ?: 0}/$comment_max_len"

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                commentNumLeft.text = "${s?.length ?: 0}/$comment_max_len"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change goes into the item, so the text survives the row scrolling away and
                // being rebound.
                item.content = s.toString()
            }
        }
        // Added after setText, so setting the initial text never fires this watcher.
        etComment.addTextChangedListener(watcher)
        etComment.tag = watcher


        helper.getView<SimpleDraweeView>(R.id.avatar)
            .setImageURI(item.avatar)
        helper.setText(R.id.name, item.nickname)
        helper.setText(R.id.role, item.role)

        val ratingBar: RatingView = helper.getView(R.id.rating)
        ratingBar.ratingValue = item.rating
        // Writes the chosen value into the item bound at this call.
        ratingBar.setOnRatingValueChangeListener(object : OnRatingValueChangeListener {
            override fun onChange(value: Int) {
                item.rating = value
            }
        })

    }
}
