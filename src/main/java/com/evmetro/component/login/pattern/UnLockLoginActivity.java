/*
 * Hosts the gesture-unlock login screen. It installs a UserLoginPresenter and places the pattern
 * fragment in the container. Acting as that fragment's UnLockListener, it turns a matched pattern
 * into a login request through the presenter.
 */
package com.evmetro.component.login.pattern;

import android.os.Bundle;

import com.evmetro.component.login.BaseLoginActivity;
import com.evmetro.component.login.R;
import com.evmetro.component.login.UnLockListener;
import com.evmetro.component.login.UserLoginPresenter;
import com.evmetro.znj.login.entity.UserInfo;

/**
 * 手势解锁登录的宿主界面
 */

public class UnLockLoginActivity extends BaseLoginActivity implements UnLockListener {

    @Override
    public void initialize() {
        super.initialize();
        setPresenter(new UserLoginPresenter(this));
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, so adding it here again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, UnLockPatternLoginFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void bindListener() {
    }

    @Override
    public void getData() {
    }

    @Override
    public void showLoginSuccess(UserInfo userInfo) {
        super.showLoginSuccess(userInfo);
    }

    @Override
    public void onLogin() {
        mPresenter.submitLoginRequest();
    }
}
