/*
 * Copies the courseId extra from the launching intent of a TeacherClassDetailActivity into its
 * courseId field, and fetches ARouter's SerializationService during injection.
 */
package com.lorverio.lib.courses.teacher.classes.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `TeacherClassDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute = target as TeacherClassDetailActivity
        // 仅在extras带有courseId时覆盖原值
        substitute.intent.extras?.getString("courseId")?.let { substitute.courseId = it }
    }
}
