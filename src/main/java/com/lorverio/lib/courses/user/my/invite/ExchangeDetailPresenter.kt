/*
 * Serves the exchange detail screen. The statistics result's exchangedLesson is converted to text
 * for showExchangeInfo. Each requested page goes through requestWithLoading, and the whole
 * pagination result is handed to showDetailList.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter

class ExchangeDetailPresenter(private val mView: MDetailContract.ExchangeView) :
    BasePresenter(),
    MDetailContract.ExchangePresenter {

    private val mRequest = CourseRequest.instance()

    override fun getExchangeCount() {
        sendRequest(mRequest.inviteStatisticalData, {
            mView.showExchangeInfo(it.exchangedLesson.toString())
        }, mView)
    }

    override fun getExchangeDetailList(page: Int, pageSize: Int) {
        requestWithLoading(mRequest.queryExchangeDetail(page, pageSize), {
            mView.showDetailList(it)
        }, mView)
    }
}
