/*
 * Implements ARouter's ISyringe injection for MyCommentActivity by copying the courseId and
 * lessonId string extras from the activity's launching intent into its properties. Injection has
 * to run before the activity reads those lateinit ids, because a missing extra leaves them
 * unassigned.
 */
package com.lorverio.lib.courses.user.classes.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This checked cast throws ClassCastException for any other target type; after it, target
        // is smart-cast for the assignments below.
        target as MyCommentActivity
        // The ids are only overwritten when the extras carry a value for them
        target.intent.extras?.getString("courseId")?.let { target.courseId = it }
        target.intent.extras?.getString("lessonId")?.let { target.lessonId = it }
    }
}
