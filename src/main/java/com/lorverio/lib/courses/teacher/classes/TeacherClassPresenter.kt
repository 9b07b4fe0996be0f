/*
 * Fetches the data for the teacher class screen. Each method takes one request from the shared
 * CourseRequest instance and hands it, with the view, to the base presenter's sendRequest or
 * requestWithLoading. The result then goes to the matching view callback. Only the lesson list
 * uses the loading variant and passes the requested page back with its result.
 */
package com.lorverio.lib.courses.teacher.classes

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.courses.common.utils.Util

import io.reactivex.functions.Consumer

class TeacherClassPresenter(private val _view: TeacherClassContract.View) :
    BasePresenter(), TeacherClassContract.Presenter {

    private val request = CourseRequest.instance()

    override fun getUnreadNum() {
        sendRequest(request.unreadNum, Consumer { _view.onUnreadNum(it.num) }, _view)
    }

    override fun getUGCAd() {
        sendRequest(request.teacherUGCAd, Consumer { _view.onUGCAd(it) }, _view)
    }

    override fun getAgreement() {
        sendRequest(request.commonConfigOfTeacherAgreement, Consumer { _view.onAgreement(it) }, _view)
    }

    /**
     * Today's progress, for the day given as yyyy-MM-dd.
     */
    override fun getLessonProcess() {
        sendRequest(request.getLessonProcess(Util.getDateString()), Consumer { _view.onLessonProcess(it) }, _view)
    }

    /**
     * Lessons of every course on the given day; the page is handed back with its result.
     */
    override fun getLessonList(date: String, page: Int, pageSize: Int) {
        // The second argument is an empty string; the lambda captures page, so each result reaches
        // the view with the page it was asked for.
        requestWithLoading(request.getTeacherLessonList(date, "", page, pageSize), Consumer {
            _view.onLessonList(it, page)
        }, _view)
    }
}
