/*
 * Sets the @Autowired fields of ClassScheduleActivity. It casts the target directly, so passing
 * any other type throws ClassCastException, and it fills mUserService by asking ARouter for a
 * UserInfoService.
 */
package com.lorverio.lib.courses.user.classes.schedule

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

class `ClassScheduleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ClassScheduleActivity
        substitute.mUserService = ARouter.getInstance().navigation(UserInfoService::class.java)
    }
}
