/*
 * Callback that receives a RatingView's clamped value each time it is set.
 */
package com.lorverio.lib.courses.common.widgets

interface OnRatingValueChangeListener {

    fun onChange(value: Int)
}
