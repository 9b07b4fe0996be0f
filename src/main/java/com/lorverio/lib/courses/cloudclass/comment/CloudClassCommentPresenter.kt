/*
 * Sends comments for a course and lesson through the shared CourseRequest instance via
 * requestWithLoading, passing the view along. Once the request yields its MMVoid result, the
 * view's onSubmitSuccess is called; no failure handling is given here.
 */
package com.lorverio.lib.courses.cloudclass.comment

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.entity.MMVoid

import io.reactivex.functions.Consumer

class CloudClassCommentPresenter(private val _view: CloudClassCommentContract.View) : BasePresenter(),
    CloudClassCommentContract.Presenter {
    private val request = CourseRequest.instance()

    override fun submitStudentComment(courseId: String, lessonId: String, comments: String) {
        requestWithLoading(request.submitStudentComment(courseId, lessonId, comments), Consumer<MMVoid> {
            _view.onSubmitSuccess()
        }, _view)
    }
}
