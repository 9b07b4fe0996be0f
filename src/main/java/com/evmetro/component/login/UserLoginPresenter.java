/*
 * Turns login-screen actions into requests on a UserLoginRequest and reports results to the view
 * through BasePresenter.requestWithLoading. Each of the three credential logins first clears the
 * request's cookies and runs its login call, then chains into loading user info from the server on
 * the io scheduler. As a result, showLoginSuccess receives UserInfo only after every step
 * succeeds. Each constructor sets a single view field: the View constructor serves the login
 * activity, and the UnLockView constructor serves the no-argument submitLoginRequest.
 */
package com.evmetro.component.login;

import com.evmetro.component.login.service.UserLoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.lorverio.entity.user.UserLoginRequest;
import com.lorverio.lib.core.error.RxErrorHandler;
import com.lorverio.lib.core.mvp.BasePresenter;
import com.lorverio.lib.entity.ApiException;
import com.lorverio.lib.entity.MMVoid;
import com.lorverio.lib.res.ResultCode;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class UserLoginPresenter extends BasePresenter implements UserLoginContract.Presenter {

    /**
     * One request object shared by every call; its cookies are cleared before each credential
     * login.
     */
    private final UserLoginRequest mRequest;
    private UserLoginManager mLoginManager;
    /**
     * Only the field matching the constructor that ran is set; the other stays null.
     */
    private UserLoginContract.View mView;
    private UserLoginContract.UnLockView mUnLockView;

    public UserLoginPresenter(UserLoginContract.UnLockView view) {
        mUnLockView = view;
        mRequest = new UserLoginRequest();
        mLoginManager = UserLoginManager.getInstance();
    }

    public UserLoginPresenter(UserLoginContract.View view) {
        mView = view;
        mRequest = new UserLoginRequest();
        mLoginManager = UserLoginManager.getInstance();
    }

    @Override
    public void sendVerifyCodeWithIllegalPhoneLogin(String phone) {
        // The purpose string "login" is echoed back to the view, where it selects the
        // illegal-phone fragment's countdown.
        requestWithLoading(mRequest.sendVCodeForUserCenter(phone, "login"), (mmVoid) -> {
            mView.sentVerifyCodeCallback("login");
        }, mView);
    }

    @Override
    public void sendVerifyCodeWithSmsLogin(String phone) {
        requestWithLoading(mRequest.sendVCodeForUserCenter(phone, "phonevalidatecodelogin"), (mmVoid) -> {
            mView.sentVerifyCodeCallback("phonevalidatecodelogin");
        }, mView);
    }

    @Override
    public void submitLoginRequest(String phone, String password) {
        // Cookies are cleared so the login runs without a previous session's cookies.
        mRequest.clearCookie();
        requestWithLoading(mRequest.loginByPhonePassword(phone, password).flatMap(new Function<MMVoid, Observable<UserInfo>>() {
            @Override
            public Observable<UserInfo> apply(MMVoid mmVoid) throws Exception {
                return mLoginManager.loadUserInfoFromServer().subscribeOn(Schedulers.io());
            }
        }), mView::showLoginSuccess, (throwable) -> {
            //errorcode为2017表示多个账号
            if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == ResultCode.ILLEGAL_ACCOUNT) {
                // A multiple-accounts error is sent to the view so it can switch to the
                // illegal-phone form; every other failure goes through RxErrorHandler.
                mView.onFailureForLoginMultipleAccounts();
                return;
            }
            RxErrorHandler.handleResponseError(mView, throwable);
        }, mView);
    }

    @Override
    public void submitSmsLoginRequest(String phone, String smsCode) {
        mRequest.clearCookie();
        // Unlike password login, this call uses the requestWithLoading overload without an error
        // callback.
        requestWithLoading(mRequest.loginByPhoneSms(phone, smsCode).flatMap(new Function<MMVoid, Observable<UserInfo>>() {
            @Override
            public Observable<UserInfo> apply(MMVoid mmVoid) throws Exception {
                return mLoginManager.loadUserInfoFromServer().subscribeOn(Schedulers.io());
            }
        }), mView::showLoginSuccess, mView);
    }

    @Override
    public void submitLoginRequest(String phone, String password, String vCode) {
        mRequest.clearCookie();
        // Three steps run in order: the code is checked with purpose "login", then the password
        // login runs, then user info loads. An error at any step stops the chain before the later
        // steps.
        requestWithLoading(mRequest.checkVCodeForUserCenter(phone, "login", vCode).flatMap(new Function<MMVoid, Observable<UserInfo>>() {
            @Override
            public Observable<UserInfo> apply(MMVoid mmVoid) throws Exception {
                return mRequest.loginByPhonePassword(phone, password).flatMap(new Function<MMVoid, Observable<UserInfo>>() {
                    @Override
                    public Observable<UserInfo> apply(MMVoid mmVoid) throws Exception {
                        return mLoginManager.loadUserInfoFromServer().subscribeOn(Schedulers.io());
                    }
                });
            }
        }), mView::showLoginSuccess, mView);
    }

    @Override
    public void submitLoginRequest() {

        // Only loads user info for an existing session, with no login call or cookie clearing, and
        // reports the result to the UnLockView.
        requestWithLoading(mLoginManager.loadUserInfoFromServer(), mUnLockView::showLoginSuccess, mUnLockView);
    }

}
