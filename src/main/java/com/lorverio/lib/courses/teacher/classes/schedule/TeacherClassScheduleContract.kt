/*
 * MVP contract for the schedule screen, where the presenter fetches a month's lesson days and
 * pages of lessons for a date. The view gets back the month offset or page number it asked for, so
 * it can tell which result has arrived.
 */
package com.lorverio.lib.courses.teacher.classes.schedule

import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.courses.common.Const

interface TeacherClassScheduleContract {
    interface View : IView<Presenter> {
        fun onMonthArrangeLessonDays(month: Int, days: List<Int>)
        fun onLessonList(list: List<LessonInfo>?, page: Int)
    }

    interface Presenter : IPresenter {
        fun getMonthArrangeLessonDays(month: Int)
        /**
         * pageSize defaults to Const.defaultPageSize, so callers usually pass only a date and a
         * page.
         */
        fun getLessonList(date: String, page: Int, pageSize: Int = Const.defaultPageSize)
    }
}
