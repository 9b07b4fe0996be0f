/*
 * Supplies banner pages that show ad images. Each page is a full-size drawee view with a
 * placeholder, and binding loads the ad's img_path into it. updateData swaps the page list and
 * redraws every page.
 */
package com.lorverio.lib.courses.user.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.AdInfo
import com.lorverio.lib.courses.R
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter constructor(datas: MutableList<AdInfo>) :
    BannerAdapter<AdInfo, BannerImageAdapter.ImageHolder>(datas) {

    fun updateData(data: List<AdInfo>) {
        //更新数据
        mDatas.clear()
        // The list is cleared first, so the new list replaces the old pages instead of adding to
        // them. An empty list leaves the banner with no pages.
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // The !! throws if the banner ever passes a null parent.
        val imageView = SimpleDraweeView(parent!!.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // The placeholder is cropped the same way as the loaded image, so the page keeps its look
        // while loading.
        imageView.hierarchy
            .setPlaceholderImage(R.drawable.default_pic, ScalingUtils.ScaleType.CENTER_CROP)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: AdInfo?, position: Int, size: Int) {
        (holder?.imageView as SimpleDraweeView).setImageURI(data?.img_path)
    }

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views always come from onCreateHolder as SimpleDraweeView, so the cast in onBindView
         * holds.
         */
        var imageView: ImageView = view as ImageView
    }
}
