/*
 * Fills TeacherMineFragment's mUserService from ARouter's UserInfoService lookup when inject is
 * called. If the lookup returns null, the field stays unassigned. A target of any other type makes
 * the cast throw.
 */
package com.lorverio.lib.courses.teacher.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

open class `TeacherMineFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TeacherMineFragment
        ARouter.getInstance().navigation(UserInfoService::class.java)?.let {
            substitute.mUserService = it
        }
    }
}
