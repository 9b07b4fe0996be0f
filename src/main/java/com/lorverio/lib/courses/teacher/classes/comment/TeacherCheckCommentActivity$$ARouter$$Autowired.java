/*
 * Fills the lesson-comment screen's four route-supplied strings from its launch intent when the
 * router injects it, reading each from its own extras key.
 */
package com.lorverio.lib.courses.teacher.classes.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Copies route extras into the activity's fields, keeping the current value when an extra is absent.
public class TeacherCheckCommentActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a TeacherCheckCommentActivity, or this cast throws
        // ClassCastException.
        TeacherCheckCommentActivity substitute = (TeacherCheckCommentActivity) target;
        substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId
                : substitute.getIntent().getExtras().getString("courseId", substitute.courseId);

        substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId
                : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);

        // The extras key is "className" while the field is classname, so renaming only one side
        // stops the class name from arriving.
        substitute.classname = substitute.getIntent().getExtras() == null ? substitute.classname
                : substitute.getIntent().getExtras().getString("className", substitute.classname);

        substitute.progress = substitute.getIntent().getExtras() == null ? substitute.progress
                : substitute.getIntent().getExtras().getString("progress", substitute.progress);
    }
}
