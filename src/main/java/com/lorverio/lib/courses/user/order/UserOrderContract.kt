/*
 * Declares the MVP contract for the order screens. One presenter covers listing, detail, delete,
 * cancel, resuming payment, balance, service phone and SMS code checks. A list view and a detail
 * view both extend BaseView, so each must handle the shared results. Only View receives order
 * lists, and only DetailView receives order details.
 */
package com.lorverio.lib.courses.user.order

import com.evmetro.entity.course.OrderDetailInfo
import com.evmetro.entity.course.OrderInfo
import com.evmetro.entity.course.PlaceholderOrderParams
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.mmpay.MMPay

interface UserOrderContract {

    interface BaseView : IView<Presenter> {
        fun showServicePhone(phone: String)
        fun showBalance(balance: Double)
        fun checkResult(code: String)
        fun deleteSuccess()
        /**
         * The orderId travels with the ApiException so the view can tell which order's payment
         * failed.
         */
        fun payError(throwable: ApiException, orderId: String)
        fun showPaySuccess(orderId: String)
    }

    interface Presenter : IPresenter {
        fun getOrderList(status: String, page: Int)
        fun getServicePhone()
        fun getBanlance()
        fun deleteOrder(orderId: String)
        fun cancelOrder(orderId: String)
        /**
         * Takes an MMPay instance together with the PlaceholderOrderParams that describe the order
         * to pay.
         */
        fun goOnPay(mmPay: MMPay, payOrderParams: PlaceholderOrderParams)
        fun getSmsCode()
        fun checkSmsCode(code: String)
        fun getOrderDetail(orderId: String)
    }

    interface View : BaseView {
        fun showOrderList(data: List<OrderInfo>)
    }

    interface DetailView : BaseView {
        fun showOrderDetail(data: OrderDetailInfo)
    }
}
