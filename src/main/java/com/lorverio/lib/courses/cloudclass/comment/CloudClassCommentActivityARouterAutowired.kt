/*
 * Copies string extras from a CloudClassCommentActivity's intent into the activity's matching
 * fields. inject first fetches a SerializationService through ARouter and stores it. It then casts
 * the target and reads each known key from the intent extras, assigning only values that are
 * present.
 */
package com.lorverio.lib.courses.cloudclass.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CloudClassCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // If o is not a CloudClassCommentActivity, the cast throws a ClassCastException.
        val substitute = o as CloudClassCommentActivity
        // A missing extra or key leaves the current value untouched
        substitute.intent.extras?.getString("courseId")?.let { substitute.courseId = it }
        substitute.intent.extras?.getString("lessonId")?.let { substitute.lessonId = it }
        substitute.intent.extras?.getString("teacherAvatar")?.let { substitute.teacherAvatar = it }
        substitute.intent.extras?.getString("teacherNickname")?.let { substitute.teacherNickname = it }
        substitute.intent.extras?.getString("adviserAvatar")?.let { substitute.adviserAvatar = it }
        substitute.intent.extras?.getString("adviserNickname")?.let { substitute.adviserNickname = it }
        // The extra key "className" fills the field spelled classname.
        substitute.intent.extras?.getString("className")?.let { substitute.classname = it }
        substitute.intent.extras?.getString("progress")?.let { substitute.progress = it }
    }
}
