package com.lorverio.lib.courses.common.widgets.calendar

interface CalendarOnSelectedDayChangeListener {
    /**
     * month is an offset from the current month; hasSchedule tells whether that day is marked.
     */
    fun onSelectedDayChanged(month: Int, day: Int, hasSchedule: Boolean)
}
