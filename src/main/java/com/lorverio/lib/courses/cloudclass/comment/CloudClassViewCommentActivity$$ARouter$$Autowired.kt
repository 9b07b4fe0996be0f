/*
 * Copies four string extras from the launching intent into CloudClassViewCommentActivity's fields,
 * keyed "courseId", "lessonId", "className" and "progress"; the "className" key fills the
 * classname field. Those fields are lateinit, so the activity must be started with all four extras
 * or a later read of a missing one throws.
 */
package com.lorverio.lib.courses.cloudclass.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CloudClassViewCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CloudClassViewCommentActivity
        // Each field keeps its current value when the extra is absent or null
        substitute.intent.extras?.getString("courseId")?.let { substitute.courseId = it }

        substitute.intent.extras?.getString("lessonId")?.let { substitute.lessonId = it }

        substitute.intent.extras?.getString("className")?.let { substitute.classname = it }

        substitute.intent.extras?.getString("progress")?.let { substitute.progress = it }
    }
}
