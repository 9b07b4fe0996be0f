package com.evmetro.common.service.user;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evmetro.znj.login.entity.UserInfo;

import io.reactivex.Observable;

/**
 * A Java interface, so Kotlin callers may use both isLogin() and isLogin, getPhone() and phone.
 */
public interface UserInfoService extends IProvider {

    /**
     * Empty default, so implementations need not override ARouter's init.
     */
    @Override
    default void init(Context context) {
    }

    /**
     * 当前用户是否登录
     */
    boolean isLogin();

    int getUid();

    String getPhone();

    /**
     * Unlike uid and phone, nickname and headUrl are nullable, so callers must handle null.
     */
    String getNickname();

    String getHeadUrl();

    /**
     * 当前用户是否设置支付密码
     */
    boolean hasSetPayPassword();

    /**
     *  重置支付密码（从忘记密码进入）
     */
    void resetPaymentPassword4Forgot(Activity activity);

    /**
     *  设置支付密码
     */
    void setPaymentPassword(Activity activity);

    /**
     * 登录
     */
    void toLogin(LoginForCallBack listener);

    /**
     * 退出登录
     */
    Observable<Boolean> loginOut();

    Observable<UserInfo> loadUserInfoFromServer();

    /**
     * 获取个人中心用户信息
     */
    Observable<UserInfo> getUserInfo();

    /**
     * 开户
     */
    void toAuthentication(Activity activity);

    /**
     * 是否完成开户
     */
    Observable<Boolean> getRealNameAuth();

    void toBalanceRecharge(Activity activity);

    void launcherAdNavigation(int linkType, int resourcesId, String linkUrl, int linkTo, int linkModule);

}
