/*
 * Base class for login screens shown in the plain container layout, under a white status bar with
 * dark icons. On a successful login it shows a toast, posts a success MessageEvent on the default
 * EventBus, opens the lesson index route and closes itself. Subclasses supply the rest of the
 * screen.
 */
package com.evmetro.component.login;

import com.com.njgdmm.lib.core.databinding.CoreContainerBinding;
import com.evmetro.component.login.service.MessageEvent;
import com.evmetro.lib.utils.BarUtils;
import com.evmetro.znj.login.entity.UserInfo;
import com.lorverio.lib.core.base.BaseActivity;
import com.lorverio.lib.core.router.RouterFactory;
import com.lorverio.lib.core.utils.Util;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLoginActivity extends BaseActivity<UserLoginContract.Presenter, CoreContainerBinding> implements UserLoginContract.UnLockView{


    @Override
    protected CoreContainerBinding getViewBinding() {
        return CoreContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setStatusBar() {
        BarUtils.setColorNoTranslucent(this, Util.resolveColor(R.color.mm_bg_white));
        BarUtils.setDarkMode(this);
    }
    @Override
    public void showLoginSuccess(UserInfo data) {
        Util.showShortToast(R.string.login_success);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SUCCESS));
        RouterFactory.navigation(this, "/courses/tablet_lesson_index");
        // Finishing after navigating removes the login screen, so it is not left in the back
        // stack.
        finish();
    }

}
