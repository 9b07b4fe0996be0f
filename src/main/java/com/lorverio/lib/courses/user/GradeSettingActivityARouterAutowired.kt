/*
 * Sets GradeSettingActivity's autowired user service by looking it up through ARouter. A target of
 * any other class fails the cast with a ClassCastException.
 */
package com.lorverio.lib.courses.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

open class `GradeSettingActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: GradeSettingActivity = target as GradeSettingActivity
        
        substitute.mUserService = ARouter.getInstance().navigation(UserInfoService::class.java)

    }
}
