/*
 * Sends each request through requestWithLoading, passing the view so the loading state is tied to
 * it. Each success callback forwards the result to the matching view method together with the
 * original month offset or page number. That way, concurrent requests for different months or
 * pages stay distinguishable.
 */
package com.lorverio.lib.courses.user.classes.schedule

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.courses.common.utils.Util
import io.reactivex.functions.Consumer
import java.util.Calendar

/**
 * 功能：日课堂程实现
 */
class ClassSchedulePresenter(private val _view: ClassScheduleContract.View)
  : BasePresenter(), ClassScheduleContract.Presenter {

  private val request = CourseRequest.instance()

  override fun getMonthArrangeLessonDays(month: Int) {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    calendar.add(Calendar.MONTH, month)
    // The month is formatted as yyyy-MM with the given offset, so 0 asks for this month's lesson
    // days and 1 for next month's.
    requestWithLoading(request.getMonthArrangeLesson(Util.getDateStringForMonthOffset("yyyy-MM", month)),
                       Consumer { _view.onMonthArrangeLessonDays(month, it) },
                       _view)
  }

  override fun getLessonList(date: String, page: Int, pageSize: Int) {
    // The page is captured in the callback, so the view can tell a first page, which resets the
    // empty state, from a later one.
    requestWithLoading(request.getStudentLessonList(date, "", page, pageSize),
                       Consumer { _view.onLessonList(it, page) },
                       _view)
  }

}
