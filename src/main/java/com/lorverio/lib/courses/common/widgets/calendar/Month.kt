/*
 * Pairs a month offset with the day numbers that show a dot.
 */
package com.lorverio.lib.courses.common.widgets.calendar

/**
 * 月份数据，保存月份offset以及该月份下哪些日期有圆点标记
 *
 */
class Month {
    var offset: Int = 0
    var indicatorDays: Set<Int> = LinkedHashSet() //1~31
}
