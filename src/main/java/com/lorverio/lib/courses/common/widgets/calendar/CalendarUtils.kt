package com.lorverio.lib.courses.common.widgets.calendar

import java.util.Calendar

object CalendarUtils {

    /**
     * Column of the month's first day in a week starting on Monday: 0 for Monday to 6 for Sunday.
     */
    fun monthFirstDayOffset(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        calendar.set(Calendar.DATE, 1)
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
    }

    /**
     * Number of days in the month that contains timeInMillis.
     */
    fun monthSize(timeInMillis: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Today's day of the month.
     */
    fun todayInt(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
