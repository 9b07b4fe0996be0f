/*
 * Feeds experience items to a banner carousel, in which each page is a full-size SimpleDraweeView
 * that loads the item's cover with center crop and a default placeholder. updateData replaces the
 * whole list in place and then redraws every page.
 */
package com.lorverio.lib.courses.user.my.invite

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.ExperienceInfo
import com.lorverio.lib.courses.R
import com.youth.banner.adapter.BannerAdapter

class InviteBannerAdapter(datas: MutableList<ExperienceInfo>) :
        BannerAdapter<ExperienceInfo, InviteBannerAdapter.ImageHolder>(datas) {

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes a SimpleDraweeView, which is an
         * ImageView.
         */
        var imageView: ImageView = view as ImageView
    }

    fun updateData(data: List<ExperienceInfo>) {
        // Clearing first and then adding keeps the same list object the banner was given, with
        // only its contents replaced.
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // A null parent throws here, since its context is needed to create the view.
        val context = parent!!.context
        val imageView = SimpleDraweeView(context)
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The placeholder is cropped the same way as the loaded image.
        imageView.hierarchy.setPlaceholderImage(R.drawable.default_pic, ScalingUtils.ScaleType.CENTER_CROP)
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    /**
     * cover is read through a safe call, so a null item passes null to setImageURI.
     */
    override fun onBindView(holder: ImageHolder?, data: ExperienceInfo?, position: Int, size: Int) {
        (holder?.imageView as SimpleDraweeView).setImageURI(data?.cover)
    }
}
