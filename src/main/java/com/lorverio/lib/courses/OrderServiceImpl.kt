package com.lorverio.lib.courses

import android.content.Context
import com.evmetro.common.service.order.IOrderService
import com.evmetro.entity.CourseRequest
import io.reactivex.Observable

/**
 * 订单的服务实现：支付短信验证码的发送与校验
 */
class OrderServiceImpl : IOrderService {

    override fun init(context: Context) {
    }

    /**
     * The code goes to the logged-in user's phone, so phone itself is not sent.
     */
    override fun obtainVerifyCode(phone: String): Observable<Boolean> {
        return CourseRequest.instance().sendSms(SMS_TYPE).map { true }
    }

    override fun checkVCode(phone: String, vCode: String): Observable<Boolean> {
        return CourseRequest.instance().checkValidateCode(SMS_TYPE, vCode).map { true }
    }

    private companion object {
        const val SMS_TYPE = "maxPayValidate"
    }
}
