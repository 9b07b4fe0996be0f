/*
 * Process-wide holder of the logged-in user. It keeps the latest user record in memory and falls
 * back to preferences for identity fields before a record is loaded. It writes those preferences
 * whenever the record is fetched from the server. It also parks login callbacks, subscribing to
 * the EventBus while registered, and releases them all on the next MessageEvent. Logout clears the
 * in-memory record, the cookie and part of the stored identity.
 */
package com.evmetro.component.login.service;

import com.evmetro.common.service.user.LoginForCallBack;
import com.evmetro.common.service.user.LoginSuccessMessageEvent;
import com.evmetro.znj.login.entity.UserInfo;
import com.lorverio.entity.user.UserLoginRequest;
import com.lorverio.lib.core.base.BaseApplication;
import com.lorverio.lib.entity.MMVoid;
import com.lorverio.lib.utils.PreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户登录、记录信息
 */

public class UserLoginManager {

    /**
     * Callbacks awaiting a login outcome. onMessageEvent empties the list.
     */
    private final List<LoginForCallBack> mCallBacks = new ArrayList<>();
    private final UserLoginRequest mRequest = new UserLoginRequest();

    private UserInfo userInfo;

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static UserLoginManager instance = null;

    public static UserLoginManager getInstance() {
        if (instance == null) {
            synchronized (UserLoginManager.class) {
                if (instance == null) {
                    instance = new UserLoginManager();
                }
            }
        }
        return instance;
    }

    private UserLoginManager() {
    }

    public void refreshUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getUid() {
        // The preference fallback uses -1 as its default, which isLogin treats as logged out.
        return userInfo != null ? userInfo.getUid() : PreferenceUtils.getPrefInt(BaseApplication.getApplicationCtx(), "key_uid", -1);
    }

    public String getPhone() {
        return userInfo != null ? userInfo.getPhone() : PreferenceUtils.getPrefString(BaseApplication.getApplicationCtx(), "pref_key_phone", null);
    }

    public boolean hasPayPassword() {
        return userInfo != null && userInfo.hasPayPassword();
    }

    public String getHeadUrl() {
        return userInfo != null ? userInfo.getHeadImg() : PreferenceUtils.getPrefString(BaseApplication.getApplicationCtx(), "pref_key_head_img", null);
    }

    public String getNickName() {
        return userInfo != null ? userInfo.getNickName() : PreferenceUtils.getPrefString(BaseApplication.getApplicationCtx(), "pref_key_nick_name", null);
    }

    private void clear() {
        userInfo = null;
        mRequest.clearCookie();
        PreferenceUtils.remove(BaseApplication.getApplicationCtx(), "key_uid");
        PreferenceUtils.remove(BaseApplication.getApplicationCtx(), "pref_key_nick_name");
    }

    public Observable<UserInfo> loadUserInfoFromServer() {
       // The side effects run for each emitted record, so nothing is saved unless the request
       // succeeds and someone subscribes.
       return mRequest.getUserInfo().doOnNext(userInfo -> {
            PreferenceUtils.putPrefInt(BaseApplication.getApplicationCtx(), "key_uid", userInfo.getUid());
            PreferenceUtils.putPrefString(BaseApplication.getApplicationCtx(), "pref_key_phone", userInfo.getPhone());
            PreferenceUtils.putPrefString(BaseApplication.getApplicationCtx(), "pref_key_nick_name", userInfo.getNickName());
            refreshUserInfo(userInfo);
        });
    }

    public void register(LoginForCallBack callBack) {
        // Unregistering any earlier subscription first keeps EventBus from seeing a second
        // registration of this singleton, which EventBus rejects.
        unregister();
        if (callBack != null) {
            mCallBacks.add(callBack);
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread. Any status other than SUCCESS, such as CANCEL, counts as a
        // cancellation.
        for (LoginForCallBack callBack : mCallBacks) {
            if (event.getStatus() == MessageEvent.SUCCESS) {
                callBack.callBack();
            } else {
                callBack.onCancel();
            }
        }
        // Clearing and unregistering makes each registration one-shot: the next outcome needs a
        // new register call.
        mCallBacks.clear();
        unregister();

        // 1. 这里所有的页面将收到消息刷新显示
        // 2. 如果某个页面不需要接收此消息，单独登录处理即可
        if (event.getStatus() == MessageEvent.SUCCESS) {
            EventBus.getDefault().post(new LoginSuccessMessageEvent());
        }
    }

    public Observable<UserInfo> fetchUserInfo() {
        if (userInfo != null) {
            return Observable.just(userInfo);
        }
        return loadUserInfoFromServer();
    }

    public Observable<Boolean> loginOut() {
        // Any successful server reply becomes true before local state is cleared. An error skips
        // clear and reaches the subscriber.
        return mRequest.loginOut(getUid())
                .flatMap((Function<MMVoid, Observable<Boolean>>) mmVoid -> Observable.just(true))
                .doOnNext(aBoolean -> clear());
    }
}
