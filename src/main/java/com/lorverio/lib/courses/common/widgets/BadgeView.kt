/*
 * The init block runs after the superclass has applied layout attributes. Its colour, size,
 * padding and background therefore override any set in XML.
 */
package com.lorverio.lib.courses.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 红色圆形角标，显示未读数量；超过 99 显示 99+
 */
class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var number: Int = 0
        set(value) {
            field = value
            // Example: 5 shows "5" and 100 shows "99+". Zero and negative numbers are shown as
            // they are.
            text = if (value > 99) "99+" else value.toString()
        }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        // Sizes are in dp and scaled by the screen density, e.g. 4dp at density 3 is 12px.
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        minWidth = (16 * resources.displayMetrics.density).toInt()
        minHeight = minWidth
        background = GradientDrawable().apply {
            setColor(0xFFFF373F.toInt())
            // Half of the 16dp minimum size, so a one-digit badge is a circle and longer text
            // becomes a pill.
            cornerRadius = 8 * resources.displayMetrics.density
        }
    }
}
