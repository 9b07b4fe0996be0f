/*
 * Contract for the order payment screen: the View callbacks the presenter reports to (errors,
 * balance, pay types, code check, result, agreement title) and the Presenter actions the view
 * triggers.
 */
package com.lorverio.lib.courses.user.order

import com.evmetro.entity.course.PayTypeInfo
import com.evmetro.entity.course.PlaceholderOrderParams
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.mmpay.MMPay

class UserOrderPayContract{

    interface View : IView<Presenter>{
        fun payError(exception: ApiException)
        fun showBalance(balance: Double)
        fun showPayTypeList(data: List<PayTypeInfo>)
        fun checkResult(code: String)
        fun payResult()
        fun showAgTitle(title: String)
    }

    interface Presenter : IPresenter {
        /**
         * Takes an MMPay instance, like goOnPay, for pay types that need it.
         */
        fun orderPay(mmPay: MMPay,data: PlaceholderOrderParams)
        fun getBalance()
        fun getPayTypeList()
        fun sendSmsCode()
        fun checkCode(code: String)
        fun getAgreementTitle()
    }


}
