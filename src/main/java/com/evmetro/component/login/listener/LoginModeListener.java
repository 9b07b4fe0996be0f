/*
 * Callback for switching the login screen between the phone-and-password form and the
 * phone-and-SMS-code form.
 */
package com.evmetro.component.login.listener;

/**
 * <p/>
 * 登录切换回调接口(账号密码/手机验证码 登录方式切换)
 */

public interface LoginModeListener {

    void showPhonePasswordMode();

    void showPhoneSmsMode();

}
