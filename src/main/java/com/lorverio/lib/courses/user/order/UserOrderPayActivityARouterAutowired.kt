/*
 * Supplies UserOrderPayActivity's dependencies: inject looks up a SerializationService and a
 * UserInfoService through ARouter and assigns the latter to the target's mUserService, so the
 * target must be that activity.
 */
package com.lorverio.lib.courses.user.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

class `UserOrderPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as UserOrderPayActivity).mUserService = ARouter.getInstance().navigation(UserInfoService::class.java)
    }
}
