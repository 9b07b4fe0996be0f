/*
 * Loads the comment info for one course lesson through the shared course request and passes the
 * ViewCommentInfo result unchanged to the view's onMyComments.
 */
package com.lorverio.lib.courses.user.classes.comment

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class MyCommentPresenter(
        private val _view: MyCommentContract.View
) : BasePresenter(), MyCommentContract.Presenter {
    private val request = CourseRequest.instance()

    override fun getMyComments(courseId: String, lessonId: String) {
        // onMyComments runs only when requestWithLoading delivers a result to this consumer; the
        // view is also handed to that call.
        requestWithLoading(
                request.getMyComments(courseId, lessonId),
                Consumer<ViewCommentInfo> { _view.onMyComments(it) },
                _view
        )
    }
}
