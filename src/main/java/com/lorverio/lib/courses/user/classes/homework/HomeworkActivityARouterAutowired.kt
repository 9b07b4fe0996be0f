/*
 * Copies the "lessonId" string extra from the HomeworkActivity intent into its lessonId field.
 */
package com.lorverio.lib.courses.user.classes.homework

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeworkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val homeworkActivity = target as HomeworkActivity

        val bundle = homeworkActivity.intent.extras
        if (bundle != null) {
            // Missing extras or a missing key leave lessonId unset.
            bundle.getString("lessonId")?.let { homeworkActivity.lessonId = it }
        }
    }
}
