/*
 * Binds each ComplainTeacherItem to a row showing avatar, name and role, with a checkbox icon that
 * mirrors its checked flag. Tapping a row flips that flag on the item itself and redraws the list,
 * so the selection lives in the items.
 */
package com.lorverio.lib.courses.user.classes.complain

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup

class ComplainAdapter :
    BaseQuickAdapter<ComplainTeacherItem, BaseViewHolder>(R.layout.vh_complain_teacher, mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: ComplainTeacherItem) {
        holder.getView<TeacherInfoGroup>(R.id.teacher).let {
            it.setAvatar(item.avatar)
            it.setName(item.name)
            it.setRole(item.role)
        }
        holder.getView<AppCompatImageView>(R.id.checkbox)
            .setImageResource(
                if (item.checked) R.drawable.ic_checked else R.drawable.ic_unchecked
            )

        // The listener is set on every bind, so it always flips the item currently bound to this
        // row.
        holder.itemView.setOnClickListener {
            item.checked = !item.checked
            notifyDataSetChanged()
        }
    }
}
