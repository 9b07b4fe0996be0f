/*
 * Both methods centre the drawable on the text. getSize sets the font metrics so the line's height
 * fits the image, and draw offsets the image from the baseline by the same centre.
 */
package com.lorverio.lib.courses.common.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 与文字垂直居中对齐的图片 Span；drawable 需已设置 bounds
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // Example: ascent -30 and descent 10 give height 40 and centre -10. A 20px image then
            // gets ascent -20 and descent 0.
            val center = fontMetrics.ascent + fontHeight / 2
            fm.ascent = center - bounds.height() / 2
            fm.top = fm.ascent
            fm.descent = center + bounds.height() / 2
            fm.bottom = fm.descent
        }
        // The width is bounds.right, which equals the image width only when the bounds start at x
        // 0.
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val fontMetrics = paint.fontMetricsInt
        // The line's text is centred halfway between ascent and descent around the baseline y.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
