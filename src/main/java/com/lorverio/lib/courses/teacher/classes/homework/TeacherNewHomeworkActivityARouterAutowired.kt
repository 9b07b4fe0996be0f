/*
 * Copies the "lessonId" string extra from the target activity's launch intent into its `lessonId`
 * field.
 */
package com.lorverio.lib.courses.teacher.classes.homework

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeacherNewHomeworkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException. A null bundle or a missing key leaves
        // the field unassigned.
        val substitute = target as TeacherNewHomeworkActivity
        val bundle = substitute.getIntent().getExtras()
        // A missing extra keeps the current value
        if (null != bundle) {
            bundle.getString("lessonId")?.let { substitute.lessonId = it }
        }
    }
}
