/*
 * Load-more footer for invite lists: it inflates the finished footer layout and gives it a white
 * background with only the bottom corners rounded, presumably to close off a rounded card above
 * it.
 */
package com.lorverio.lib.courses.common.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorverio.lib.context.ColorUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R

class InviteLoadMoreView : CustomLoadMoreView(){

    override fun getRootView(parent: ViewGroup): View {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_foot_complete_invite, parent, false)
        val completeFootBg = DrawableFactory.makeGradientDrawable(
            DrawableParams.Builder()
                .cornerRadius(10).cornerPosition(CornerPosition.BOTTOM)
                .color(ColorUtils.resolveColor(parent.context, R.color.white)).build()
        )
        view.setBackground(completeFootBg)
        return view

    }


}
