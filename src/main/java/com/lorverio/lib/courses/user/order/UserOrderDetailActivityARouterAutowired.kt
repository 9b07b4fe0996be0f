/*
 * Fills UserOrderDetailActivity's autowired field: inject casts the given object to that activity
 * and sets mUserService through an ARouter service lookup.
 */
package com.lorverio.lib.courses.user.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

class `UserOrderDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if inject receives any other object.
        val substitute = `object` as UserOrderDetailActivity
        substitute.mUserService = ARouter.getInstance().navigation(UserInfoService::class.java)
    }
}
