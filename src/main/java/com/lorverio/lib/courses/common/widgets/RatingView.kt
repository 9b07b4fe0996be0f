/*
 * Horizontal row of star images whose count, size, spacing and tap behaviour come from XML
 * attributes. Setting ratingValue clamps it to 0..count, notifies the listener, then recolours the
 * stars. When interactive, tapping a star sets the rating through that same setter.
 */
package com.lorverio.lib.courses.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.lorverio.lib.courses.R

class RatingView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {


    private var onRatingValueChangeListener: OnRatingValueChangeListener? = null

    fun setOnRatingValueChangeListener(listener: OnRatingValueChangeListener) {
        onRatingValueChangeListener = listener
    }

    private var _count = 5
    /**
     * This default is overwritten in init by _count, so a new view starts with every star filled.
     */
    private var _ratingValue = 4
    private var _interactive = false

    /**
     * These fallbacks are raw pixels, because getDimensionPixelSize returns the default
     * unconverted.
     */
    private var _indicatorWidth = 18
    private var _indicatorSpacing = 5

    var ratingValue: Int
        set(value) {
            // The listener fires on every assignment, even when the value does not change.
            _ratingValue = clamp(value)
            onRatingValueChangeListener?.onChange(_ratingValue)
            refresh()
        }
        get() = _ratingValue


    init {
        orientation = HORIZONTAL

        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.RatingView)
        _count = ta.getInt(R.styleable.RatingView_indicatorCount, _count)
        _ratingValue = _count
        _interactive = ta.getBoolean(R.styleable.RatingView_interactive, _interactive)
        _indicatorWidth = ta.getDimensionPixelSize(
                R.styleable.RatingView_indicatorWidth,
                _indicatorWidth
        )
        _indicatorSpacing = ta.getDimensionPixelSize(
                R.styleable.RatingView_indicatorSpacing,
                _indicatorSpacing
        )
        ta.recycle()

        if (_count >= 1) {
            for (i in 1.._count) {
                val indicator = AppCompatImageView(context)
                val params =
                        LinearLayout.LayoutParams(_indicatorWidth, _indicatorWidth)
                // The margin also applies to the first star, so the row starts with one spacing of
                // inset.
                params.leftMargin = _indicatorSpacing
                if (_interactive) {
                    indicator.setOnClickListener {
                        // i is 1-based, so tapping the third star sets the rating to 3.
                        ratingValue = i
                    }
                }
                addView(indicator, params)
            }
        }

        refresh()
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            (getChildAt(i) as AppCompatImageView).setImageResource(
                    if (i < _ratingValue) R.drawable.ic_star_yellow else R.drawable.ic_star_gray
            )
        }
    }

    /**
     * Examples: with a count of 5, 7 becomes 5 and -2 becomes 0.
     */
    private fun clamp(v: Int): Int {
        var result = v
        if (v < 0) {
            result = 0
        } else if (v > _count) {
            result = _count
        }
        return result
    }
}
