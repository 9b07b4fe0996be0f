/*
 * FormatPrinter that writes each HTTP log message to Logcat at debug level under the tag HttpLog.
 */
package com.lorverio.lib.http.logging;

import android.util.Log;

/**
 * 用 Logcat 输出 HTTP 日志
 */
public class DefaultFormatPrinter implements FormatPrinter {
    private static final String TAG = "HttpLog";

    @Override
    public void printLog(String message) {
        Log.d(TAG, message);
    }
}
