/*
 * Fills CloudClassIndexActivity's @Autowired user service when inject is called with that
 * activity.
 */
package com.lorverio.lib.courses.cloudclass

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

class `CloudClassIndexActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as CloudClassIndexActivity
        // mUserService is assigned only if ARouter returns a UserInfoService; otherwise the
        // lateinit field stays unset.
        ARouter.getInstance().navigation(UserInfoService::class.java)?.let { target.mUserService = it }
    }

}
