/*
 * Fills the fragment's UserInfoService field by looking it up through ARouter by interface type
 * when inject is called. The object passed in must be a UserOrderFragment, or the cast throws. A
 * SerializationService is fetched first into this class's own field.
 */
package com.lorverio.lib.courses.user.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evmetro.common.service.user.UserInfoService;

public class UserOrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object thiz) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserOrderFragment substitute = (UserOrderFragment)thiz;
    substitute.mUserService = ARouter.getInstance().navigation(UserInfoService.class);
  }
}
