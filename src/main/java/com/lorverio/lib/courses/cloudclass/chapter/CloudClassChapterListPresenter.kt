/*
 * Loads a student's class detail, a page of its lessons, and the parameters for attending a class,
 * and passes each result to the view. Every method pairs a CourseRequest call with a Consumer that
 * forwards the emitted value to the matching view callback, then gives both, with the view, to
 * requestWithLoading.
 */
package com.lorverio.lib.courses.cloudclass.chapter

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.AttendClassInfo
import com.evmetro.entity.course.ClassDetailInfo
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.core.mvp.BasePresenter
import io.reactivex.functions.Consumer

class CloudClassChapterListPresenter(private val _view: CloudClassChapterListContract.View) : BasePresenter(),
    CloudClassChapterListContract.Presenter {

    /**
     * Obtained once when the presenter is built and shared by all three queries.
     */
    private val request: CourseRequest = CourseRequest.instance()

    override fun queryLessonDetail(id: String) {
        requestWithLoading(
            request.getStudentClassDetail(id),
            Consumer<ClassDetailInfo> { _view.showLessonDetail(it) },
            _view
        )
    }

    override fun fetchChapterList(id: String, page: Int, pageSize: Int) {
        // The page argument is echoed to showChapterList, so a result for page 3 reaches the view
        // tagged with 3.
        requestWithLoading(
            request.getStudentLessonList("", id, page, pageSize),
            Consumer<List<LessonInfo>> { t -> _view.showChapterList(t, page) },
            _view
        )
    }

    override fun queryAttendClassParam(id: Int, password: String?) {
        val observable = request.queryAttendClassParam(id, password)
        requestWithLoading(
            observable,
            Consumer<AttendClassInfo> { t -> _view.onAttendClassParam(t) },
            _view
        )
    }

}
