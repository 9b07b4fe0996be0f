/*
 * Fetches a page of students through CourseRequest and passes the result back to the view's
 * onMyStudents.
 */
package com.lorverio.lib.courses.teacher.classes.students

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.entity.course.StudentInfo
import com.lorverio.lib.core.mvp.BasePresenter
import io.reactivex.functions.Consumer

class MyStudentsPresenter(private val _view: MyStudentsContract.View) : BasePresenter(),
    MyStudentsContract.Presenter{

    private val request: CourseRequest = CourseRequest.instance()

    override fun myStudents(page: Int, pageSize: Int) {
        requestWithLoading(
            request.getMyStudents(page, pageSize),
            Consumer<PaginationInfo<StudentInfo>> {
                // page is captured from the call, so the view can tell a first-page result from a
                // later one.
                _view.onMyStudents(it, page)
            },
            _view
        )
    }
}
