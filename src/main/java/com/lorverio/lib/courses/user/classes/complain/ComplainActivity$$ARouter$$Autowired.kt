/*
 * When ARouter injects into a ComplainActivity, this looks up the SerializationService and then
 * copies five string extras, by key, into the activity fields of the same name.
 */
package com.lorverio.lib.courses.user.classes.complain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's @Autowired fields from its intent extras; a field keeps its value when the
 * extra is missing.
 */
class `ComplainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other kind of target.
        val substitute = target as ComplainActivity
        // If the intent carries no extras bundle at all, every one of the five assignments is
        // skipped.
        substitute.intent.extras?.getString("courseId")?.let { substitute.courseId = it }
        substitute.intent.extras?.getString("teacherAvatar")?.let { substitute.teacherAvatar = it }
        substitute.intent.extras?.getString("teacherNickname")?.let { substitute.teacherNickname = it }
        substitute.intent.extras?.getString("adviserAvatar")?.let { substitute.adviserAvatar = it }
        substitute.intent.extras?.getString("adviserNickname")?.let { substitute.adviserNickname = it }
    }
}
