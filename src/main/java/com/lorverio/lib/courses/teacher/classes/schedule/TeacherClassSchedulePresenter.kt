/*
 * Turns view requests into CourseRequest calls run through requestWithLoading and passes each
 * result to the view. The month offset or page it was given goes back with the result, so the view
 * can send the data to the right place.
 */
package com.lorverio.lib.courses.teacher.classes.schedule

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.courses.common.utils.Util

import java.util.Calendar

class TeacherClassSchedulePresenter(private val _view: TeacherClassScheduleContract.View) : BasePresenter(),
    TeacherClassScheduleContract.Presenter {
    private val request: CourseRequest = CourseRequest.instance()

    override fun getMonthArrangeLessonDays(month: Int) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.MONTH, month)

        requestWithLoading(
            request.getTeacherMonthArrangeLesson(
                Util.getDateStringForMonthOffset("yyyy-MM", monthOffset = month)
            ),
            {
                // The same offset is passed back, so the calendar can put the days into the right
                // month.
                _view.onMonthArrangeLessonDays(month, it)
            }, _view
        )
    }

    override fun getLessonList(date: String, page: Int, pageSize: Int) {
        requestWithLoading(
            request.getTeacherLessonList(date, "", page, pageSize),
            {
                // The view uses the page number to decide whether to reset the empty-state views,
                // which happens only on page 1.
                _view.onLessonList(it, page)
            }, _view
        )
    }
}
