/*
 * Requests the comments for a course and lesson through the shared CourseRequest instance via
 * requestWithLoading, passing the view along, and forwards the ViewCommentInfo result unchanged to
 * the view's onMyComments.
 */
package com.lorverio.lib.courses.cloudclass.comment

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class CloudClassViewCommentPresenter(private val _view: CloudClassViewCommentContract.View) : BasePresenter(),
    CloudClassViewCommentContract.Presenter {
    private val request = CourseRequest.instance()

    override fun getMyComments(courseId: String, lessonId: String) {
        requestWithLoading(request.getMyComments(courseId, lessonId), Consumer<ViewCommentInfo> {
            _view.onMyComments(it)
        }, _view)
    }
}
