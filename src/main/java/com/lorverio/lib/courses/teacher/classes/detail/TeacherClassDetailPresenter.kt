/*
 * Implements the contract by passing each CourseRequest call to the base requestWithLoading along
 * with the view and a success Consumer. That Consumer forwards the result to the matching view
 * callback.
 */
package com.lorverio.lib.courses.teacher.classes.detail

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class TeacherClassDetailPresenter(
        private val _view: TeacherClassDetailContract.View
) : BasePresenter(), TeacherClassDetailContract.Presenter {

    private val request = CourseRequest.instance()

    override fun getTeacherClassDetail(id: String) {
        requestWithLoading(request.getTeacherClassDetail(id), Consumer {
            _view.onTeacherClassDetail(it)
        }, _view)
    }

    override fun getLessonList(id: String, page: Int, pageSize: Int) {
        // The requested page goes back to the view with the list, so the view can tell which page
        // the lessons belong to.
        requestWithLoading(request.getTeacherLessonList("", id, page, pageSize), Consumer {
            _view.onLessonList(it, page)
        }, _view)
    }
}
