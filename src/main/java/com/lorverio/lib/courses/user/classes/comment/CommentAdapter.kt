/*
 * Binds each CommentItem to a card showing an avatar, name, role, star rating and comment box.
 * User edits are written straight back into the item, which is how the activity reads ratings and
 * text at submit time. Because views are recycled, convert first removes the TextWatcher that an
 * earlier binding left on the EditText, then sets the text, then attaches a new watcher and stores
 * it as a view tag.
 */
package com.lorverio.lib.courses.user.classes.comment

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

class CommentAdapter : BaseQuickAdapter<CommentItem, BaseViewHolder>(R.layout.vh_comment, arrayListOf()) {

    companion object {
        /**
         * Shown only as the denominator of the character counter.
         */
        const val comment_max_len = 100
    }

    override fun convert(holder: BaseViewHolder, item: CommentItem) {
        holder.getView<View>(R.id.container).background = DrawableFactory.makeGradientDrawable(DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(context, 8))
                .color(Color.WHITE)
                .build())

        // Light grey fill with a 1px grey border and 8dp corners for the comment input box.
        val drawableParams = DrawableParams.Builder()
                .cornerPosition(CornerPosition.ALL)
                .cornerRadius(DensityUtils.dpToPx(context, 8))
                .strokeWidth(1)
                .strokeColor(0xFFE0E0E0.toInt())
                .color(0xFFF7F8F9.toInt())
                .build()
        val editText = holder.getView<EditText>(R.id.et_comment)
        editText.background = DrawableFactory.makeGradientDrawable(drawableParams)
        val textView = holder.getView<TextView>(R.id.comment_num_left)
        (editText.getTag(R.id.et_comment) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // The old watcher is already removed at this point. Otherwise setText would fire it and
        // copy this item's text into the item bound before.
        editText.setText(item.content)
        // The counter starts from the stored text. For example, content "good" shows "4/100".
        textView.text = "${item.content.length}/${comment_max_len}"
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textView.text = "${s?.length ?: 0}/${comment_max_len}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the whole current text into the bound item on every change.
                item.content = s.toString()
            }

        }
        editText.addTextChangedListener(watcher)
        // The tag key is the EditText's own id. The next bind of this view uses it to find and
        // remove this watcher.
        editText.setTag(R.id.et_comment, watcher)

        holder.getView<SimpleDraweeView>(R.id.avatar).setImageURI(item.avatar)
        holder.setText(R.id.name, item.nickname)
        holder.setText(R.id.role, item.role)

        val view = holder.getView<RatingView>(R.id.rating)
        // The saved rating is shown before the listener is attached. The listener then writes each
        // star change into this item.
        view.ratingValue = item.rating
        view.setOnRatingValueChangeListener(object : OnRatingValueChangeListener {
            override fun onChange(ratingValue: Int) {
                item.rating = ratingValue
            }
        })
    }
}
