/*
 * The blank view is added in init, so it comes before any toolbar children declared in XML. Its
 * height is set from the top system-window inset each time insets are dispatched.
 */
package com.lorverio.lib.courses.common.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.annotation.DrawableRes

/**
 * 透明状态栏下的标题栏容器：第一行是与状态栏等高的背景条，其下依次排列子 View（标题栏）。
 * The strip's height follows the window's top inset, so it is 0 when the window does not draw
 * under the status bar.
 */
class TranslucentToolBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val statusBar = View(context)

    init {
        orientation = VERTICAL
        addView(statusBar, LayoutParams(LayoutParams.MATCH_PARENT, 0))
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val top = insets.systemWindowInsetTop
        // Layout is only requested when the inset has actually changed.
        if (statusBar.layoutParams.height != top) {
            statusBar.layoutParams.height = top
            statusBar.requestLayout()
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requests a new inset pass on every attach, so the strip height is set even when this
        // view is attached after insets were first dispatched.
        requestApplyInsets()
    }

    fun setStatusBarBackground(@DrawableRes resId: Int) {
        statusBar.setBackgroundResource(resId)
    }

    fun setStatusBarBackground(drawable: Drawable?) {
        statusBar.background = drawable
    }
}
