package com.lorverio.lib.courses.teacher.classes.summary

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.entity.MMVoid
import io.reactivex.functions.Consumer

class TeacherSummaryPresenter(private val _view: TeacherSummaryContract.View) : BasePresenter(),
    TeacherSummaryContract.Presenter {

    private val request: CourseRequest = CourseRequest.instance()
    override fun newSummary(lessonId: String, content: String) {
        requestWithLoading(request.newSummary(lessonId, content), Consumer<MMVoid> { _view.onSummary(content) }, _view)
    }
}
