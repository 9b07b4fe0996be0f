package com.lorverio.lib.core.interceptor;

/**
 * 服务器时间, 由 DateTimeInterceptor 根据响应头 Date 校准
 */
public class ServerTimeManager {
    // Server time minus local time; stays 0 until a response with a Date header arrives.
    private static volatile long sOffset;

    private ServerTimeManager() {
    }

    static void updateServerTime(long serverTime) {
        sOffset = serverTime - System.currentTimeMillis();
    }

    /**
     * 当前服务器时间 (毫秒)
     */
    public static long getServerTime() {
        return System.currentTimeMillis() + sOffset;
    }
}
