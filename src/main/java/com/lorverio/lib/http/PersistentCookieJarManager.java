/*
 * Keeps one PersistentCookieJar per application context. getInstance creates it lazily and
 * replaces it when a different application context arrives, and persistentCookieJar returns the
 * current jar.
 */
package com.lorverio.lib.http;

import android.content.Context;

import com.lorverio.lib.persistentcookiejar.ClearableCookieJar;
import com.lorverio.lib.persistentcookiejar.PersistentCookieJar;

/**
 * 每个 Application 持有一个持久化 CookieJar
 */
public class PersistentCookieJarManager {
    private static volatile PersistentCookieJarManager sInstance;
    private final Context mContext;
    private final ClearableCookieJar mCookieJar;

    private PersistentCookieJarManager(Context context) {
        mContext = context;
        mCookieJar = new PersistentCookieJar(context);
    }

    public static PersistentCookieJarManager getInstance(Context context) {
        // Normalizing to the application context makes an Activity or Service context map to the
        // same instance, and the instance does not hold on to that component.
        Context appContext = context.getApplicationContext();
        synchronized (PersistentCookieJarManager.class) {
            // A new Application (process restart, or a new test) gets its own jar.
            if (sInstance == null || sInstance.mContext != appContext) {
                sInstance = new PersistentCookieJarManager(appContext);
            }
            return sInstance;
        }
    }

    public ClearableCookieJar persistentCookieJar() {
        return mCookieJar;
    }
}
