/*
 * Sends a complaint through the shared CourseRequest instance and tells the view once the request
 * succeeds.
 */
package com.lorverio.lib.courses.user.classes.complain

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.entity.MMVoid
import io.reactivex.functions.Consumer

class ComplainPresenter(private val _view: ComplainContract.View) :
    BasePresenter(),
    ComplainContract.Presenter {

    private val request: CourseRequest = CourseRequest.instance()

    override fun add(
        courseId: String,
        content: String,
        adviser: String,
        teacher: String
    ) {
        // The request goes through requestWithLoading along with the view; only the success path
        // is handled here, and its MMVoid result is ignored.
        requestWithLoading(
            request.addComplain(
                courseId,
                content,
                adviser,
                teacher
            ),
            Consumer<MMVoid> {
                _view.onAddSuccess()
            },
            _view
        )
    }

}
