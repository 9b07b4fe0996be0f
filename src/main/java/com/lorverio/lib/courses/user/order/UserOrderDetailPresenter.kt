/*
 * Presenter for the order detail screen: each view action becomes one CourseRequest call, and its
 * result is sent back to the DetailView. Six calls go through requestWithLoading and two (balance,
 * service phone) through sendRequest; all pass mView. getOrderList is empty here. goOnPay is the
 * only branching path: it builds the pay request, then finishes the order directly or hands the
 * server's pay parameters to MMPay.
 */
package com.lorverio.lib.courses.user.order

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.BalanceInfo
import com.evmetro.entity.course.OrderDetailInfo
import com.evmetro.entity.course.PayResponseInfo
import com.evmetro.entity.course.PlaceholderOrderParams
import com.evmetro.entity.course.WebSiteConfigInfo
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util as CourseUtil
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.entity.MMVoid
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.mmpay.PayRequestParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class UserOrderDetailPresenter(private val mView: UserOrderContract.DetailView) : BasePresenter(), UserOrderContract.Presenter {
    private var courseRequest = CourseRequest.instance()

    override fun getOrderList(status: String, page: Int) {
    }

    override fun getOrderDetail(orderId: String) {
        requestWithLoading(courseRequest.orderDetail(orderId), Consumer<OrderDetailInfo> {
            mView.showOrderDetail(it)
        }, mView)
    }

    override fun cancelOrder(orderId: String) {
        requestWithLoading(courseRequest.cancelOrder(orderId), Consumer<MMVoid> {
            mView.showPaySuccess(orderId)
        }, mView)
    }

    override fun deleteOrder(orderId: String) {
        requestWithLoading(courseRequest.deleteOrder(orderId), Consumer<MMVoid> {
            mView.deleteSuccess()
        }, mView)
    }

    /**
     * The request map always holds orderId and isAgree = 1. It adds payPassword only for payType
     * 1, and maxPayValidateCode only when that is non-null and non-empty. Example: payType 2 with
     * an empty code sends just orderId and isAgree.
     */
    override fun goOnPay(mmPay: MMPay, payOrderParams: PlaceholderOrderParams) {
        val map = HashMap<String, Any>()
        map["orderId"] = payOrderParams.orderId
        if (payOrderParams.payType == 1)
            map["payPassword"] = payOrderParams.payPassword
        if (!payOrderParams.maxPayValidateCode.isNullOrEmpty())
            map["maxPayValidateCode"] = payOrderParams.maxPayValidateCode
        map["isAgree"] = 1
        requestWithLoading(courseRequest.goOnPay(map), Consumer<PayResponseInfo> {
            // Branch order matters: the price test runs before the response is looked at, so a
            // zero-priced order reports success whatever bizCode says. A null response with a
            // nonzero price matches no branch, and the view gets no callback.
            when {
                // Zero-priced orders need no third-party payment
                CourseUtil.compareTwoDouble(0.0, payOrderParams.payPrice.toDouble()) == 0 -> {
                    mView.showPaySuccess(payOrderParams.orderId)
                }
                it != null -> {
                    if (it.bizCode == 200) {
                        // With bizCode 200, payType 1 needs no further step. Every other payType
                        // goes through MMPay below.
                        if (1 == payOrderParams.payType) {
                            mView.showPaySuccess(payOrderParams.orderId)
                        } else {
                            // The server's payParam is passed to MMPay as ccbParam, with payType
                            // reused as the pay way.
                            mmPay.requestMMPay(PayRequestParams.Builder().ccbParam(it.payParam)
                                    .payWay(payOrderParams.payType).build()).toObservable()
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(Consumer<Boolean> {
                                        Util.showShortToast(R.string.pay_success)
                                        mView.showPaySuccess(payOrderParams.orderId)
                                    }, Consumer<Throwable> {
                                        Util.showShortToast(it.message)
                                        mView.showPaySuccess(payOrderParams.orderId)
                                    })
                        }
                    } else {
                        // A non-200 bizCode is wrapped as an ApiException carrying the server's
                        // message, so the view gets it through the same payError call as a failed
                        // request.
                        val e = ApiException(it.bizCode, it.bizMessage)
                        mView.payError(e, payOrderParams.orderId)
                    }
                }
            }
        }, Consumer<Throwable> {
            mView.payError(it as ApiException, payOrderParams.orderId)
        }, mView)
    }

    override fun getSmsCode() {
        // getSmsCode and checkSmsCode use the same "maxPayValidate" key. On success, checkSmsCode
        // passes the entered code back through checkResult.
        requestWithLoading(courseRequest.sendSms("maxPayValidate"), Consumer<MMVoid> {
            Util.showShortToast(R.string.string_send_sms_success)
        }, mView)
    }

    override fun checkSmsCode(code: String) {
        requestWithLoading(courseRequest.checkValidateCode("maxPayValidate", code), Consumer<MMVoid> {
            mView.checkResult(code)
        }, mView)
    }

    override fun getBanlance() {
        // Uses sendRequest rather than requestWithLoading, and passes only availableAmount to the
        // view.
        sendRequest(courseRequest.queryBalance(), Consumer<BalanceInfo> {
            mView.showBalance(it.availableAmount)
        }, mView)
    }

    override fun getServicePhone() {
        sendRequest(courseRequest.getWebSiteInfo("webSite"), Consumer<WebSiteConfigInfo> {
            mView.showServicePhone(it.phone)
        }, mView)
    }
}
