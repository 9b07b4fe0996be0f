/*
 * Implements the shared user service by delegating to the UserLoginManager singleton: identity
 * getters, server loads of the user record, logout and the login gate. Login state is derived from
 * the user id alone. toLogin either runs the callback at once or parks it in the manager until the
 * login screen posts its outcome.
 */
package com.evmetro.component.login.service;

import android.app.Activity;
import android.content.Context;

import com.evmetro.common.service.user.LoginForCallBack;
import com.evmetro.common.service.user.UserInfoService;
import com.evmetro.znj.login.entity.UserInfo;
import com.lorverio.lib.core.router.RouterFactory;

import io.reactivex.Observable;

public class UserInfoServiceImpl implements UserInfoService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void toLogin(LoginForCallBack callBack) {
        // Logged in means a positive uid. Otherwise the callback waits in UserLoginManager and
        // fires through MessageEvent, calling callBack on SUCCESS or onCancel on CANCEL.
        if (isLogin()) {
            if (callBack != null) {
                callBack.callBack();
            }
        } else {
            UserLoginManager.getInstance().register(callBack);
            RouterFactory.navigation("/account/login_activity");
        }
    }

    @Override
    public int getUid() {
        return UserLoginManager.getInstance().getUid();
    }

    @Override
    public String getPhone() {
        return UserLoginManager.getInstance().getPhone();
    }

    @Override
    public String getHeadUrl() {
        return UserLoginManager.getInstance().getHeadUrl();
    }

    @Override
    public String getNickname() {
        return UserLoginManager.getInstance().getNickName();
    }

    @Override
    public Observable<UserInfo> loadUserInfoFromServer() {
        return UserLoginManager.getInstance().loadUserInfoFromServer();
    }

    @Override
    public void launcherAdNavigation(int type, int routerId, String routerUrl, int id, int productType) {
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        // Unlike loadUserInfoFromServer, this reuses the in-memory record when one exists and goes
        // to the server only otherwise.
        return UserLoginManager.getInstance().fetchUserInfo();
    }

    @Override
    public boolean isLogin() {
        // The manager falls back to a stored uid with -1 as the default, so -1 and 0 both count as
        // logged out.
        return getUid() > 0;
    }

    @Override
    public Observable<Boolean> getRealNameAuth() {
        // Asks the server: the user's record says whether the real name is authenticated.
        return UserLoginManager.getInstance().loadUserInfoFromServer().map(UserInfo::isRealNameAuth);
    }

    @Override
    public Observable<Boolean> loginOut() {
        return UserLoginManager.getInstance().loginOut();
    }

    @Override
    public boolean hasSetPayPassword() {
        // From the user's record as last loaded from the server; false before it is loaded.
        return UserLoginManager.getInstance().hasPayPassword();
    }

    @Override
    public void setPaymentPassword(Activity activity) {
    }

    @Override
    public void toAuthentication(Activity activity) {
    }

    @Override
    public void resetPaymentPassword4Forgot(Activity activity) {
    }

    @Override
    public void toBalanceRecharge(Activity activity) {
    }
}
