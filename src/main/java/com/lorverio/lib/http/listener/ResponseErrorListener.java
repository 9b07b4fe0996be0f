/*
 * Callback that receives a Context and the Throwable of a failed request.
 */
package com.lorverio.lib.http.listener;

import android.content.Context;

/**
 * 请求出错时的回调
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
