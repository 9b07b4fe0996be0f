/*
 * Callbacks a login form invokes on submit: requesting an SMS code in two situations, and logging
 * in with a password, an SMS code, or a password plus a verification code.
 */
package com.evmetro.component.login.listener;

/**
 * <p/>
 * 账号密码、手机验证码 登录点击回调接口
 */

public interface OnSubmitListener {

    void sendVerifyCodeWithIllegalPhoneLogin(String phone);

    void sendVerifyCodeWithSmsLogin(String phone);

    void onLoginForPhonePassword(String phone, String pwd);

    void onLoginForPhoneSms(String phone, String smsCode);

    void onLoginForPhonePwdVCode(String phone, String pwd, String verifyCode);
}
