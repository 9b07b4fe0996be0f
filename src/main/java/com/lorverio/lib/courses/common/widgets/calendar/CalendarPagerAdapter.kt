package com.lorverio.lib.courses.common.widgets.calendar

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 日历分页：每页一个月（offset 0 为本月），并保存所有页共享的选中日期
 */
class CalendarPagerAdapter(monthCount: Int) : PagerAdapter() {

    private val months = List(monthCount) { Month().apply { offset = it } }
    private val pages = SparseArray<CalendarView>()

    var listener: CalendarOnSelectedDayChangeListener? = null

    /**
     * Month offset of the selected day. CalendarView sets it before selDay, so only selDay notifies.
     */
    var selPosition: Int = 0

    /**
     * Every assignment redraws the pages and notifies the listener, even for the same day.
     */
    var selDay: Int = 0
        set(value) {
            field = value
            for (i in 0 until pages.size()) pages.valueAt(i).invalidate()
            notifySelection()
        }

    fun notifySelection() {
        val month = months.getOrNull(selPosition) ?: return
        listener?.onSelectedDayChanged(selPosition, selDay, selDay in month.indicatorDays)
    }

    fun setMonthData(offset: Int, days: List<Int>) {
        val month = months.getOrNull(offset) ?: return
        month.indicatorDays = days.toSet()
        pages.get(offset)?.monthData = month
        // The marks can change whether the selected day has lessons.
        if (offset == selPosition) notifySelection()
    }

    override fun getCount(): Int = months.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = CalendarView(container.context)
        page.calendarSelectionDelegation = this
        page.monthData = months[position]
        pages.put(position, page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        pages.remove(position)
        container.removeView(obj as View)
    }
}
