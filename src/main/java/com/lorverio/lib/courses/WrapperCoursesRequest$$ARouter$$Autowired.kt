/*
 * Fills WrapperCoursesRequest's service fields from the ARouter registry. inject casts its target
 * to WrapperCoursesRequest, so any other object throws ClassCastException. It then looks up the
 * order and user-info service implementations by their interfaces.
 */
package com.lorverio.lib.courses

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.order.IOrderService
import com.evmetro.common.service.user.UserInfoService

class `WrapperCoursesRequest$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java
        )
        val substitute = target as WrapperCoursesRequest
        substitute.orderService = ARouter.getInstance().navigation(IOrderService::class.java)
        substitute.userInfoService = ARouter.getInstance().navigation(UserInfoService::class.java)
    }
}
