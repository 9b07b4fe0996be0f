/*
 * Loads a lesson's comments for the view. requestWithLoading wraps the request, and a successful
 * ViewCommentInfo is passed straight to onStudentComments.
 */
package com.lorverio.lib.courses.teacher.classes.comment

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.ViewCommentInfo
import com.lorverio.lib.core.mvp.BasePresenter
import io.reactivex.functions.Consumer

class TeacherCheckCommentPresenter(private val _view: TeacherCheckCommentContract.View)
    : BasePresenter(), TeacherCheckCommentContract.Presenter {
    /**
     * Taken from CourseRequest.instance() once, when the presenter is constructed.
     */
    private val request: CourseRequest = CourseRequest.instance()

    override fun getStudentComments(courseId: String, lessonId: String) {
        requestWithLoading(request.getStudentComments(courseId,lessonId),
            Consumer<ViewCommentInfo> {
                _view.onStudentComments(it)
            },
            _view
        )
    }

}
