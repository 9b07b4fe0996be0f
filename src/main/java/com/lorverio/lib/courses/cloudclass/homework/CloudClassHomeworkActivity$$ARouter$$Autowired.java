/*
 * Copies the "lessonId" string extra from the launching intent into CloudClassHomeworkActivity
 * when ARouter injects it, and looks up ARouter's SerializationService first.
 */
package com.lorverio.lib.courses.cloudclass.homework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudClassHomeworkActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudClassHomeworkActivity substitute = (CloudClassHomeworkActivity) object;
    // If the intent has no extras, or the key is absent, lessonId keeps whatever value it already
    // held.
    substitute.lessonId = null == substitute.getIntent().getExtras() ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
  }
}
