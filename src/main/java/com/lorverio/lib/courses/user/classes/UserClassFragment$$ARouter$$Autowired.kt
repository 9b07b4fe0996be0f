/*
 * Fills in UserClassFragment's @Autowired user service: inject casts its argument to that fragment
 * and looks up UserInfoService and SerializationService through ARouter.
 */
package com.lorverio.lib.courses.user.classes

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

public class `UserClassFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is non-nullable, so a null or non-UserClassFragment argument throws
        // ClassCastException before any field is set.
        val substitute = `object` as UserClassFragment
        substitute.mUserService = ARouter.getInstance().navigation(UserInfoService::class.java)
    }
}
