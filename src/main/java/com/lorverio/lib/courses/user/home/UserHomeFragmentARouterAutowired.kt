/*
 * Fills a UserHomeFragment's mUserService with the UserInfoService that ARouter looks up; any
 * other target type makes the cast throw.
 */
package com.lorverio.lib.courses.user.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

class `UserHomeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserHomeFragment
        substitute.mUserService = ARouter.getInstance().navigation(UserInfoService::class.java)
    }
}
