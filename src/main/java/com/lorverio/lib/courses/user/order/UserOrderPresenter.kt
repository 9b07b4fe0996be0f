/*
 * Backs the order list screen: it loads pages of orders, cancels or deletes them, and resumes
 * payment for an existing order. It also requests SMS codes and fetches the balance and a service
 * phone. Calls go through BasePresenter's request helpers with mView, and the results return as
 * view callbacks, most of them keyed by orderId. goOnPay builds its map from orderId rather than
 * from cart fields and posts it. It then confirms at once or runs MMPay with the returned
 * payParam.
 */
package com.lorverio.lib.courses.user.order

import android.text.TextUtils
import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.BalanceInfo
import com.evmetro.entity.course.OrderInfo
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.entity.course.PayResponseInfo
import com.evmetro.entity.course.PlaceholderOrderParams
import com.evmetro.entity.course.WebSiteConfigInfo
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.entity.MMVoid
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.mmpay.PayRequestParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 我的订单
 */
class UserOrderPresenter(val mView: UserOrderContract.View) : BasePresenter(), UserOrderContract.Presenter {
    private var courseRequest: CourseRequest = CourseRequest.instance()

    override fun getOrderDetail(orderId: String) {

    }

    override fun getOrderList(status: String, page: Int) {
        // Page size is fixed at 20; status and page are passed to the server unchanged.
        requestWithLoading(courseRequest.orderList(status, page, 20), Consumer<PaginationInfo<OrderInfo>> {

            // Only the list reaches the view; the other pagination fields are not read.
            mView.showOrderList(it.list)
        },mView)

    }

    override fun cancelOrder(orderId: String) {
        requestWithLoading(courseRequest.cancelOrder(orderId), Consumer<MMVoid>{
            // A successful cancel is reported through showPaySuccess with the same orderId.
            run {mView.showPaySuccess(orderId)}
        },mView)
    }

    override fun deleteOrder(orderId: String) {
        requestWithLoading(courseRequest.deleteOrder(orderId), Consumer<MMVoid>{
            run { mView.deleteSuccess() }
        },mView)
    }

    override fun goOnPay(mmPay: MMPay, payOrderParams: PlaceholderOrderParams) {
        // Builds the resume-payment body. For payType 1, payPassword must be set, because !!
        // throws NullPointerException on null. For example, payType 1 with code 1234 gives
        // orderId, payPassword, maxPayValidateCode and isAgree.
        var map = HashMap<String, Any>()
        map.put("orderId", payOrderParams.orderId)
        if (payOrderParams.payType==1) {//余额支付
            map.put("payPassword", payOrderParams.payPassword!!)
        }
        if (!TextUtils.isEmpty(payOrderParams.maxPayValidateCode)){
            map.put("maxPayValidateCode", payOrderParams.maxPayValidateCode!!)
        }
        map.put("isAgree", 1)

        requestWithLoading(courseRequest.goOnPay(map),Consumer<PayResponseInfo> {
            // A zero price, such as 0.00, counts as paid as soon as the request succeeds, whatever
            // bizCode says.
            if(Util.compareTwoDouble(0.0,payOrderParams.payPrice.toDouble())==0) {//0元支付
                mView.showPaySuccess(payOrderParams.orderId)
            }
            else {
                it?.let {
                    if (it.bizCode == 200) {
                        if (1 == payOrderParams.payType) {//余额支付
                            run { mView.showPaySuccess(payOrderParams.orderId) }
                        } else {
                            // Besides payParam and payWay, the orderId goes to MMPay as
                            // parentOrderSn.
                            mmPay.requestMMPay(
                                PayRequestParams.Builder()
                                        .ccbParam(it.payParam)
                                        .payWay(payOrderParams.payType)
                                        .parentOrderSn(payOrderParams.orderId).build()).toObservable()
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    com.lorverio.lib.core.utils.Util.showShortToast( R.string.pay_success)
                                    mView.showPaySuccess(payOrderParams.orderId)
                                }, {
                                    // On failure the MMPay message is toasted, but showPaySuccess
                                    // is still called, so both outcomes reach the view the same
                                    // way.
                                    com.lorverio.lib.core.utils.Util.showShortToast( it.message)
                                    mView.showPaySuccess(payOrderParams.orderId)
                                })
                        }
                    } else {
                        // A non-200 bizCode goes to payError with the orderId; unlike the confirm
                        // screen, no toast is shown here.
                        val exception = ApiException( it.bizCode, it.bizMessage)
                        mView.payError(exception, payOrderParams.orderId)
                    }
                }
            }
        }, Consumer<Throwable> {
            // The failure is cast to ApiException and reported with the orderId.
            run { mView.payError(it as ApiException, payOrderParams.orderId)}
        },mView)
    }

    override fun getSmsCode() {
        // checkSmsCode uses the same "maxPayValidate" key, so this code is the one validated
        // there.
        requestWithLoading(courseRequest.sendSms("maxPayValidate"),Consumer<MMVoid> {
            com.lorverio.lib.core.utils.Util.showShortToast( R.string.string_send_sms_success)
        },mView)
    }

    override fun checkSmsCode(code: String) {
        requestWithLoading(courseRequest.checkValidateCode("maxPayValidate",code),Consumer<MMVoid> {
            run { mView.checkResult(code) }
        },mView)
    }

    override fun getBanlance() {
        // No error consumer is given, so unlike the confirm screen there is no fallback balance on
        // failure.
        sendRequest(courseRequest.queryBalance(),Consumer<BalanceInfo> {
            mView.showBalance(it.availableAmount)
        },mView)

    }

    override fun getServicePhone() {
        // Reads the "webSite" config and passes only its phone to the view.
        sendRequest(courseRequest.getWebSiteInfo("webSite"),Consumer<WebSiteConfigInfo> { mView.showServicePhone(it.phone) },mView)

    }
}
