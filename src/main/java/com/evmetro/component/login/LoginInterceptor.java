/*
 * Route interceptor that holds any navigation flagged as needing login while no user id is stored.
 * It opens the login screen, then resumes or interrupts the held navigation when login ends.
 * Routes without the flag, or any route once a user is logged in, continue at once.
 */
package com.evmetro.component.login;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evmetro.common.service.user.OnLoginListener;
import com.evmetro.component.login.service.UserLoginManager;

public class LoginInterceptor implements IInterceptor {


    @Override
    public void process(Postcard postcard, final InterceptorCallback callback) {

        //如果是需要登录
        int extra = postcard.getExtra();

        // Bit 0 of the route's extra marks it as login-required. Extra 3 gives 3 & 1 = 1 and is
        // held while uid is 0 or below; extra 2 gives 0 and passes.
        if (((extra & 1) == 1) && UserLoginManager.getInstance().getUid() <= 0) {

            // The navigation is held until login ends. Success continues with the postcard, and
            // cancel interrupts it.
            UserLoginManager.getInstance().register(new OnLoginListener() {
                @Override
                public void callBack() {
                    callback.onContinue(postcard);
                }

                @Override
                public void onCancel() {
                    callback.onInterrupt(null);
                }
            });

            // greenChannel skips interceptors, so the login route itself is not held. The new-task
            // flag is needed because navigation() is called without an activity context.
            ARouter.getInstance().build("/account/login_activity")
                    .greenChannel()
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();

            // Returns so that continuing is left to the registered listener.
            return;
        }

        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
