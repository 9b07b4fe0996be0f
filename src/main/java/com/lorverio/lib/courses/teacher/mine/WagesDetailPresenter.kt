/*
 * Fetches one page of wages records through the shared CourseRequest instance and passes the
 * resulting list unchanged to the view's showContent. All paging state is kept in the view, not
 * here.
 */
package com.lorverio.lib.courses.teacher.mine

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.WagesInfo
import com.lorverio.lib.core.mvp.BasePresenter
import io.reactivex.functions.Consumer

class WagesDetailPresenter(private val mView: WagesDetailContract.View) : BasePresenter(),
    WagesDetailContract.Presenter {

    private val mRequest: CourseRequest = CourseRequest.instance()

    override fun getWagesList(page: Int, pageSize: Int) {
        val wagesRequester = mRequest.queryWagesList(page, pageSize)
        // The view is passed as the last argument alongside the success consumer.
        requestWithLoading(wagesRequester, Consumer<List<WagesInfo>> { wagesList ->
            mView.showContent(wagesList)
        }, mView)
    }
}
