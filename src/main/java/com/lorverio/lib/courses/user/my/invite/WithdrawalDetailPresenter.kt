/*
 * Connects the student withdrawal detail screen to CourseRequest. Each method sends one request
 * through the base presenter's requestWithLoading and hands the result to one view callback: the
 * total to showWithdrawalInfo and each page to showList.
 */
package com.lorverio.lib.courses.user.my.invite

import com.evmetro.entity.CourseRequest
import com.lorverio.lib.core.mvp.BasePresenter

import io.reactivex.functions.Consumer

class WithdrawalDetailPresenter(private val mView: MDetailContract.WDetailView) :
    BasePresenter(), MDetailContract.WDetailPresenter {

    private val mRequest = CourseRequest.instance()

    override fun getWithdrawalCount(role: Int) {
        requestWithLoading(
            mRequest.queryWithdrawalCount(role),
            Consumer { mView.showWithdrawalInfo(it) }, mView
        )
    }

    override fun getWithdrawalDetailList(role: Int, page: Int, pageSize: Int) {
        requestWithLoading(
            mRequest.queryWithdrawalList(role ,page, pageSize),
            Consumer { mView.showList(it) }, mView
        )
    }
}
