package com.lorverio.lib.courses.teacher.classes.summary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `TeacherSummaryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override public fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as TeacherSummaryActivity
        // Only overwrite the properties when the extra is present; otherwise they keep their current state
        substitute.getIntent().getExtras()?.getString("lessonId")?.let { substitute.lessonId = it }
        substitute.getIntent().getExtras()?.getString("content")?.let { substitute.content = it }
    }
}
