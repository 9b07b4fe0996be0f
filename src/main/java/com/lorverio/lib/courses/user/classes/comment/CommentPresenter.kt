/*
 * Sends a student's comment for one course lesson through the shared course request and notifies
 * the view once the call succeeds.
 */
package com.lorverio.lib.courses.user.classes.comment

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.entity.MMVoid

import io.reactivex.functions.Consumer

class CommentPresenter(
        private val _view: CommentContract.View
) : BasePresenter(), CommentContract.Presenter {

    private val request = CourseRequest.instance()

    override fun submitStudentComment(courseId: String, lessonId: String, comments: String) {
        // The MMVoid payload is ignored, so the view learns only that the submission succeeded.
        requestWithLoading(
                request.submitStudentComment(courseId, lessonId, comments),
                Consumer<MMVoid> { _view.onSubmitSuccess() },
                _view
        )
    }
}
