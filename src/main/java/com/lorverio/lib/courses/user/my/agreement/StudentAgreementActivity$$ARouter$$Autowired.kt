/*
 * Copies the role from the launching intent into the activity's mRole when injected.
 */
package com.lorverio.lib.courses.user.my.agreement

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StudentAgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StudentAgreementActivity
        // The current mRole is the fallback, so an intent without "intent_key_role" keeps the
        // student default.
        substitute.mRole = substitute.intent.getIntExtra("intent_key_role", substitute.mRole)
    }
}
