package com.lorverio.lib.courses.common.widgets.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.databinding.CvCalendarGroupBinding

/**
 * 日历组：月份标题、左右翻页、星期表头和按月分页的日期（本月与下月）
 */
class CalendarGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = CvCalendarGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CalendarPagerAdapter(2)

    init {
        // cg_date is an invisible CalendarView that gives the pager its six-row height.
        binding.cgDate.calendarSelectionDelegation = adapter
        binding.cgDate.monthData = Month()
        binding.cgDates.adapter = adapter
        binding.cgDates.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showMonth(position)
            }
        })
        binding.cgNavLeft.setOnClickListener { binding.cgDates.currentItem -= 1 }
        binding.cgNavRight.setOnClickListener { binding.cgDates.currentItem += 1 }
        showMonth(0)
    }

    /**
     * Selects today in the current month and reports it at once; the lesson marks arrive later
     * through setMonthData, which reports the selection again.
     */
    fun setCalendarSelectedDayChangeListener(listener: CalendarOnSelectedDayChangeListener) {
        adapter.listener = listener
        adapter.selPosition = 0
        adapter.selDay = CalendarUtils.todayInt()
    }

    /**
     * days are the days of month offset that have lessons; they are marked with a dot.
     */
    fun setMonthData(offset: Int, days: List<Int>) {
        adapter.setMonthData(offset, days)
    }

    private fun showMonth(position: Int) {
        binding.cgCurMonth.text = Util.getDateStringForMonthOffset("yyyy年MM月", position)
        binding.cgNavLeft.isEnabled = position > 0
        binding.cgNavLeft.alpha = if (position > 0) 1f else 0.4f
        binding.cgNavRight.isEnabled = position < adapter.count - 1
        binding.cgNavRight.alpha = if (position < adapter.count - 1) 1f else 0.4f
    }
}
