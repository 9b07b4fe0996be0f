package com.lorverio.lib.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * 可清除的 CookieJar
 */
public interface ClearableCookieJar extends CookieJar {

    /**
     * 清除会话 Cookie, 保留持久化的 Cookie
     */
    void clearSession();

    /**
     * 清除全部 Cookie
     */
    void clear();
}
