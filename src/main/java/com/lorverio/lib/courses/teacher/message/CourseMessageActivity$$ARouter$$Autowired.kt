package com.lorverio.lib.courses.teacher.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `CourseMessageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override public fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as CourseMessageActivity
        substitute.mRole = substitute.getIntent().getIntExtra("intent_key_role", substitute.mRole)
    }
}
