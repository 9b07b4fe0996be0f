/*
 * Fills TeacherViewHomeworkActivity.lessonId from the "lessonId" string extra of the intent that
 * started the activity.
 */
package com.lorverio.lib.courses.teacher.classes.homework

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeacherViewHomeworkActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if target is not a TeacherViewHomeworkActivity.
        var activity = target as TeacherViewHomeworkActivity
        // Keeps the current value when there are no extras or no "lessonId" in them
        val extras = activity.getIntent().getExtras()
        if (extras != null) {
            val lessonId = extras.getString("lessonId")
            if (lessonId != null) {
                activity.lessonId = lessonId
            }
        }
    }
}
