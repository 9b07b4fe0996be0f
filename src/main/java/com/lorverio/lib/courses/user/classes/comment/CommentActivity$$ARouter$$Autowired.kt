/*
 * Copies string extras from a CommentActivity's launch intent into its matching fields when
 * ARouter injects it. Each key is read on its own, so some fields can be filled while others are
 * skipped.
 */
package com.lorverio.lib.courses.user.classes.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's fields from its intent extras; a field keeps its value when the extra is missing.
 */
class `CommentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a CommentActivity, or the cast throws ClassCastException.
    val substitute = target as CommentActivity
    // A null extras bundle skips every assignment. A key holding a non-string value also yields
    // null and is skipped.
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
