package com.lorverio.lib.core.router;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * 路由封装
 */
public class RouterFactory {

    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes.";

    /**
     * Every route class of ARouter and of the app. They are registered by name, because no dex
     * scan finds them off-device; a name whose class isn't in the build is skipped.
     */
    private static final String[] ROUTE_CLASSES = {
            "ARouter$$Root$$arouterapi",
            "ARouter$$Providers$$arouterapi",
            "ARouter$$Root$$app",
            "ARouter$$Root$$login",
            "ARouter$$Root$$courses",
            "ARouter$$Providers$$login",
            "ARouter$$Providers$$courses",
            "ARouter$$Interceptors$$login",
            "ARouter$$Interceptors$$courses",
    };

    /**
     * 初始化路由
     */
    public static void init(Application application, boolean debug) {
        if (debug) {
            ARouter.openDebug();
        }
        registerRoutes();
        ARouter.init(application);
    }

    /**
     * Registers the route classes before ARouter.init, which builds the interceptors from them.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                String className = ROUTES_PACKAGE + name;
                try {
                    Class.forName(className);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                register.invoke(null, className);
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }

    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    public static void navigation(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    public static void navigation(Context context, String path, Bundle bundle, int flags) {
        ARouter.getInstance().build(path).with(bundle).withFlags(flags).navigation(context);
    }

    /**
     * @param clearTask true opens the page as the root of a new task, closing the pages before it
     */
    public static void navigation(Context context, String path, boolean clearTask) {
        if (clearTask) {
            ARouter.getInstance().build(path)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(context);
        } else {
            navigation(context, path);
        }
    }
}
