/*
 * Fetches one lesson's homework through CourseRequest and passes each successful result to the
 * view it was built with.
 */
package com.lorverio.lib.courses.teacher.classes.homework

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.ViewHomeworkInfo
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class TeacherViewHomeworkPresenter(private val _view: TeacherViewHomeworkContract.View) :
    BasePresenter(), TeacherViewHomeworkContract.Presenter {

    private val request = CourseRequest.instance()

    override fun teacherViewHomework(lessonId: String) {
        // The view is passed along with the request, and on success the consumer forwards the
        // ViewHomeworkInfo to onTeacherViewHomework.
        requestWithLoading(
            request.teacherViewHomework(lessonId),
            Consumer<ViewHomeworkInfo> {
                _view.onTeacherViewHomework(it)
            },
            _view
        )
    }
}
