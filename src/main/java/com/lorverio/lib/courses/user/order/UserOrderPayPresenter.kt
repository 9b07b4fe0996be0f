/*
 * Drives the order confirmation screen: it loads pay types, the balance and the agreement title,
 * sends and checks an SMS code, and places the order. Each call builds an observable from
 * courseRequest, runs it through a BasePresenter helper with mView, and returns results through
 * view callbacks. orderPay turns the order data into a map with makeParams and posts it. It then
 * reports success directly for a zero price or balance payment, or passes the returned payParam to
 * MMPay and reports MMPay's outcome.
 */
package com.lorverio.lib.courses.user.order

import android.text.TextUtils
import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.BalanceInfo
import com.evmetro.entity.course.PayResponseInfo
import com.evmetro.entity.course.PayTypeInfo
import com.evmetro.entity.course.PlaceholderOrderParams
import com.evmetro.znj.login.entity.ConfigInfo
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.entity.ApiException
import com.lorverio.lib.entity.MMVoid
import com.lorverio.lib.mmpay.MMPay
import com.lorverio.lib.mmpay.MMPayException
import com.lorverio.lib.mmpay.PayRequestParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

/**
 * 确认订单
 */
class UserOrderPayPresenter(val mView:UserOrderPayContract.View ):BasePresenter(),UserOrderPayContract.Presenter {
    /**
     * Request client taken once per presenter; every method below builds its observable from it.
     */
    private var courseRequest: CourseRequest = CourseRequest.instance()

    override fun getPayTypeList() {
        requestWithLoading(courseRequest.payTypeList, Consumer<List<PayTypeInfo>> {
            mView.showPayTypeList(it)
        },mView)

    }

    override fun orderPay(mmPay: MMPay, data: PlaceholderOrderParams) {
        val map = makeParams(data)
        requestWithLoading(courseRequest.payOrder(map), Consumer<PayResponseInfo>{
            // compareTwoDouble returning 0 means the price equals zero. For example, a payPrice of
            // 0.00 compares equal to 0.0, so success is reported without reading bizCode or
            // starting MMPay.
            if(com.lorverio.lib.courses.common.utils.Util.compareTwoDouble(0.0,data.payPrice.toDouble())==0) {//0元支付
                mView.payResult()
            }
            else {
                it?.let {
                    if (it.bizCode == 200) {
                        // For payType 1 the server response alone settles the payment, so the view
                        // is told of success with no third-party step.
                        if (1 == data.payType) {//余额支付
                            run { mView.payResult() }
                        } else {
                            // Other pay types pass the server's payParam as ccbParam and the
                            // payType as payWay; the view hears of success only when MMPay
                            // completes.
                            mmPay.requestMMPay(
                                PayRequestParams.Builder()
                                    .ccbParam(it.payParam)
                                    .payWay(data.payType)
                                    .build()).toObservable()
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    mView.payResult()
                                }, {
                                    // Only an MMPayException is turned into an ApiException for
                                    // the view and a toast; any other MMPay error produces no
                                    // callback.
                                    if (it is MMPayException) {
                                        val apiException = ApiException(it.resultCode, it.message)
                                        mView.payError(apiException)
                                        Util.showShortToast(it.message)
                                    }
                                })
                        }
                    } else {
                        // A non-200 bizCode becomes an ApiException carrying the server code and
                        // message, which goes to the view and is also shown as a toast.
                        val exception = ApiException ( it.bizCode, it.bizMessage)
                        mView.payError(exception)
                        Util.showShortToast(it.bizMessage)
                    }
                }
            }

        }, Consumer<Throwable>{
            // A request failure is cast to ApiException before it reaches the view.
            mView.payError(it as ApiException)
            Util.showShortToast( it.message)

        },mView)
    }

    override fun getBalance() {
        sendRequest(courseRequest.queryBalance(),Consumer<BalanceInfo> {
            mView.showBalance(it.availableAmount)
        },Consumer<Throwable> {//处理余额查询异常，用于充值余额为0
            // Any query error shows a balance of 0.00, so the view still receives a value.
            mView.showBalance(0.00)
        },mView)
    }

    override fun sendSmsCode() {
        // checkCode uses the same "maxPayValidate" key, so the code sent here is the one validated
        // there.
        requestWithLoading(courseRequest.sendSms("maxPayValidate"), Consumer<MMVoid>{
            Util.showShortToast(R.string.string_send_sms_success)
        },
                Consumer<Throwable>{
            Util.showShortToast( it.message)
        },mView)
    }

    override fun checkCode(code:String) {
        requestWithLoading(courseRequest.checkValidateCode("maxPayValidate",code), Consumer<MMVoid>{
            // The view receives the code that passed validation.
            mView.checkResult(code)
        },
                Consumer<Throwable>{
                    Util.showShortToast( it.message)
                },mView)
    }

    /**
    * 加载协议标题
    */
    override fun getAgreementTitle() {
        // Reads the "stuAgreement" config entry for the student role; only its title is passed on.
        requestWithLoading(courseRequest.getConfigDataByKey(Const.ROLE_STUDENT,"stuAgreement"),
                Consumer<ConfigInfo>{
                    mView.showAgTitle(it.title)
                },mView)
    }

    /**
     * Builds the order body. The key cartIdStr takes its value from cardIdStr, payPassword is
     * added only for payType 1, and isAgree is always 1. For example, payType 2 with no code gives
     * four entries: payType, payPrice, cartIdStr and isAgree.
     */
    private fun makeParams(data: PlaceholderOrderParams): MutableMap<String, Any> {
        var map = HashMap<String, Any>()
        map.put("payType", data.payType)
        map.put("payPrice", data.payPrice)
        map.put("cartIdStr", data.cardIdStr)
        if (data.payType == 1) {//余额支付
            map.put("payPassword", data.payPassword)
        }
        if(!TextUtils.isEmpty(data.maxPayValidateCode))
            // TextUtils.isEmpty is true for null, so this line runs only when the code is non-null
            // and non-empty.
            map.put("maxPayValidateCode",data.maxPayValidateCode!!)
        map.put("isAgree", 1)
        return map
    }

}
