/*
 * Fetches class-detail data through the shared CourseRequest instance and forwards each result to
 * the view. Every call goes through requestWithLoading with the view passed in, and only the
 * success value is handed to the matching View callback.
 */
package com.lorverio.lib.courses.user.classes.detail

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import io.reactivex.functions.Consumer

class ClassDetailPresenter(private val _view: ClassDetailContract.View)
    : BasePresenter(), ClassDetailContract.Presenter {

    private val request: CourseRequest = CourseRequest.instance()

    override fun getStudentClassDetail(id: String) {
        requestWithLoading(request.getStudentClassDetail(id), Consumer {
            _view.onStudentClassDetail(it)
        }, _view)
    }

    override fun getLessonList(id: String, page: Int, pageSize: Int) {
        // The page argument is captured in the consumer and passed back with the list, so the view
        // gets the same page number it requested.
        requestWithLoading(request.getStudentLessonList("", id, page, pageSize), Consumer {
            _view.onLessonList(it, page)
        }, _view)
    }

    override fun queryAttendClassParam(id: Int) {

        requestWithLoading(request.queryAttendClassParam(id, null), Consumer(_view::onAttendClassParam), _view)
    }
}
