/*
 * Groups the login MVP interfaces. UnLockView only receives the logged-in UserInfo, and View adds
 * the multiple-accounts failure and the sent-code callback to it. Presenter offers code sending
 * and four kinds of login request: password, SMS, code-checked password, and a no-argument one.
 */
package com.evmetro.component.login;

import com.evmetro.znj.login.entity.UserInfo;
import com.lorverio.lib.core.mvp.IPresenter;
import com.lorverio.lib.core.mvp.IView;

public class UserLoginContract {

    public interface View extends UnLockView {

        void onFailureForLoginMultipleAccounts();

        void sentVerifyCodeCallback(String tag);
    }

    public interface UnLockView extends IView<Presenter> {
        void showLoginSuccess(UserInfo userInfo);

    }

    public interface Presenter extends IPresenter {

        void sendVerifyCodeWithIllegalPhoneLogin(String phone);

        void sendVerifyCodeWithSmsLogin(String phone);

        void submitLoginRequest(String phone, String password);

        /**
         * Phone plus SMS code login.
         */
        void submitSmsLoginRequest(String phone, String smsCode);

        void submitLoginRequest(String phone, String password, String vCode);

        void submitLoginRequest();

    }

}
