/*
 * Shows a lesson's homework images read-only: each row loads its image URL into a drawee view, and
 * tapping one opens the album preview over every image in the list.
 */
package com.lorverio.lib.courses.user.classes.homework

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.HomeworkImageInfo
import com.evmetro.pictureselector.preview.PreviewAlbumActivity
import com.lorverio.lib.courses.R

class HomeworkPicsAdapter : BaseQuickAdapter<HomeworkImageInfo, BaseViewHolder>(R.layout.vh_homework_pic, arrayListOf()) {


    init {
        this.setOnItemClickListener { adapter, view, position ->
            val picsAdapter = adapter as HomeworkPicsAdapter
            // URLs keep adapter order, so the clicked position picks the same image in the
            // preview; tapping the third of five opens it at index 2.
            val list = ArrayList<String>(picsAdapter.data.map { i ->
                return@map i.url
            })
            PreviewAlbumActivity.startActivity(
                this.recyclerView.context,
                position,
                list
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeworkImageInfo) {
        holder.getView<SimpleDraweeView>(R.id.image).setImageURI(item.url)
    }
}
