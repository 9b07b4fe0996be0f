// Stand-in for the Tencent classroom (TCIC) SDK, which no registry serves.
package com.tencent.tcic.common.log;

import android.util.Log;

import java.util.Random;
import java.util.UUID;

/**
 * SDK log: writes "method: message" under the tag.
 */
public class Logger {

    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final String GLOBAL_RANDOM = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));

    public static void i(String tag, String method, String message) {
        Log.i(tag, method + ": " + message);
    }

    public static void e(String tag, String method, String message) {
        Log.e(tag, method + ": " + message);
    }

    /**
     * One id for this process, sent with the class page so its logs can be matched.
     */
    public static String sessionId() {
        return SESSION_ID;
    }

    public static String globalRandom() {
        return GLOBAL_RANDOM;
    }
}
