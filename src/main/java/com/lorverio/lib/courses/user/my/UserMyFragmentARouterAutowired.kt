/*
 * Fills UserMyFragment's mUserService by asking ARouter for the UserInfoService implementation. It
 * also fetches a SerializationService into a field. The target passed in must be a UserMyFragment,
 * or the cast throws.
 */
package com.lorverio.lib.courses.user.my

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evmetro.common.service.user.UserInfoService

class `UserMyFragment$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {

    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as UserMyFragment

    substitute.mUserService = ARouter.getInstance().navigation(UserInfoService::class.java)

  }
}
