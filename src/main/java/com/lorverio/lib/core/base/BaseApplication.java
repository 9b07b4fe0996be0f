/*
 * Application base that stores itself in a static context when created, sets up routing with a
 * debug flag, and registers one lifecycle callback for all activities.
 */
package com.lorverio.lib.core.base;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.lorverio.lib.core.lifecycle.AppLifecycleCallback;
import com.lorverio.lib.core.router.RouterFactory;

/**
 * APP  基础Application
 */
public class BaseApplication extends MultiDexApplication {

    /**
     * Null until onCreate runs, then holds the application instance for the rest of the process.
     */
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // Routing is set up before the lifecycle callback is registered.
        intARouter();
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
    }


    /**
     * 获取全局资源
     */
    public static Context getApplicationCtx() {
        return mContext;
    }

    /**
     * 初始化路由
     */
    private void intARouter(){
        RouterFactory.init(this,isDebug4ARouter());
    }

    /**
     * ARouter 是否打开日志调试模式
     */
    protected boolean isDebug4ARouter(){
        return true;
    }


}
