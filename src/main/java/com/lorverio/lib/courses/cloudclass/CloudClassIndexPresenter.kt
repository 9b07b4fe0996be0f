/*
 * Loads course data for the cloud class index screen and hands each result to the matching view
 * method. Each method passes a request, a success callback and sometimes an error callback to a
 * BasePresenter helper, along with the view. The helpers then route the response back to that
 * view.
 */
package com.lorverio.lib.courses.cloudclass

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.ClassHourCount
import com.evmetro.entity.course.CourseUserInfo
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.courses.WrapperCoursesRequest

class CloudClassIndexPresenter(private val _view: CloudClassIndexContract.View) : BasePresenter(),
    CloudClassIndexContract.Presenter {

    private val request = CourseRequest.instance()

    /**
     * The callback captures the requested page, so showCourseList receives the page number this
     * response belongs to. Failures are only printed.
     */
    override fun fetchCourseList(page: Int, pageSize: Int) {
        requestWithLoading(
            request.studentCourseList(page, pageSize),
            { _view.showCourseList(it, page) }, { it.printStackTrace() }, _view
        )
    }

    override fun getUserInfoDetail() {
        fun success(subject: CourseUserInfo?) {
            _view.showUserInfo(subject)
        }

        // A failed lookup still reaches the view, as showUserInfo(null).
        fun error(error: Throwable) {
            _view.showUserInfo(null)
        }

        requestWithLoading(request.queryUserInfoDetail(), ::success, ::error, _view)
    }

    override fun getClassHourCount() {
        fun success(data: ClassHourCount) {
            _view.showClassHourCount(data)
        }

        // This request goes through sendRequest instead of requestWithLoading, and its failures
        // are only printed.
        sendRequest(request.queryUserClassHour(), ::success, { it.printStackTrace() }, _view)
    }

    override fun loginOut() {
        fun success(result: Boolean) {
            _view.onLoginOutSuccess(result)
        }

        // Logout uses WrapperCoursesRequest instead of the shared CourseRequest, and no error
        // callback is passed.
        requestWithLoading(WrapperCoursesRequest.get().logout(), ::success, _view)
    }
}
