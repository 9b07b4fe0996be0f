/*
 * Renders experience rows. Each row gets a left-to-right gradient background made from two color
 * resources, with 10dp rounding on the corners chosen by TOP_LEFT_DIAGONAL. Its cover image is
 * loaded by URL. Taps on the row's container are registered once in init, so they reach the
 * adapter's child-click listener.
 */
package com.lorverio.lib.courses.user.home

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.entity.course.ExperienceInfo
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.context.annotation.GradientType
import com.lorverio.lib.courses.R

class ExperienceAdapter: BaseQuickAdapter<ExperienceInfo, BaseViewHolder>(R.layout.item_user_experience) {

    init {
        // Only views registered here raise the item child-click callback. Without it, taps on the
        // row container would not be reported.
        addChildClickViewIds(R.id.layout_experience_ll)
    }
    override fun convert(holder: BaseViewHolder, item: ExperienceInfo) {
        // A new drawable is built on every bind, so each row owns its own background instance and
        // no row shares a drawable with another.
        val drawableParams = DrawableParams.Builder()
            .gradientType(GradientType.LINEAR_GRADIENT)
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .colors(
                ColorUtils.resolveColor(holder.itemView.context, R.color.color_FF6167),
                ColorUtils.resolveColor(holder.itemView.context, R.color.color_FFA68C)
            )
            .cornerRadius(DensityUtils.dpToPx(holder.itemView.context, 10))
            .cornerPosition(CornerPosition.TOP_LEFT_DIAGONAL)
            .build()
        val mStrokeDrawable: Drawable = DrawableFactory.makeGradientDrawable(drawableParams)
        holder.getView<LinearLayout>(R.id.layout_experience_ll).background = mStrokeDrawable
        // The cover URL is reloaded on every bind, so a recycled row shows this item's image and
        // not the previous one's.
        holder.getView<SimpleDraweeView>(R.id.experience_icon).setImageURI(item.cover)
    }
}
