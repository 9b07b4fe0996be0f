/*
 * Fills an AdviserActivity's router-injected fields: inject casts the target and sets mUserService
 * from ARouter's service lookup, so the injection has to run before the activity first reads that
 * field.
 */
package com.lorverio.lib.courses.user.my.adviser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evmetro.common.service.user.UserInfoService;

public class AdviserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if the target is not an AdviserActivity.
        AdviserActivity substitute = (AdviserActivity) target;

        substitute.mUserService = ARouter.getInstance().navigation(UserInfoService.class);
    }
}
