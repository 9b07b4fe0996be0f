/*
 * Fills InviteAwardActivity's injected fields: inject asks ARouter for a UserInfoService and
 * assigns it to the activity's mUserService, which the withdrawal flow later reads.
 */
package com.lorverio.lib.courses.user.my.invite

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

/**
 * ARouter finds this injector by the name "<activity class>$$ARouter$$Autowired".
 */
open class `InviteAwardActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the object is null or is not an InviteAwardActivity.
        val target = `object` as InviteAwardActivity
        target.mUserService = ARouter.getInstance().navigation(UserInfoService::class.java)
    }
}
