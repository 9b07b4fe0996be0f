/*
 * Passes each CourseRequest call to a BasePresenter helper, together with the view and a callback
 * that forwards the result to that view. The count goes through sendRequest. The paged list goes
 * through requestWithLoading with the shared default page size, and only the page's list reaches
 * the view.
 */
package com.lorverio.lib.courses.user.my.classhour

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.courses.common.Const

class MyClassHourPresenter(private val mView: MyClassHourContract.View) : BasePresenter(),
    MyClassHourContract.Presenter {
    private val mRequest: CourseRequest = CourseRequest.instance()

    override fun getClassHourCount() {
        sendRequest(mRequest.queryUserClassHour(), { countInfo ->
            mView.showClassHourCount(countInfo)
        }, mView)
    }

    override fun getClassHourList(curPage: Int) {
        requestWithLoading(mRequest.studentCourseList(curPage, Const.defaultPageSize), { info ->
            mView.showClassHourList(info.list)
        }, mView)

    }

}
