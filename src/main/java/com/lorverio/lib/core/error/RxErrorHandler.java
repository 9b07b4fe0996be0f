/*
 * Shows a short toast for a failed request after printing the stack trace.
 */
package com.lorverio.lib.core.error;

import android.text.TextUtils;

import com.com.njgdmm.lib.core.R;
import com.lorverio.lib.core.mvp.IView;
import com.lorverio.lib.core.utils.Util;
import com.lorverio.lib.entity.ApiException;

/**
 * 请求出错的默认处理: 提示服务器返回的信息, 其它错误提示网络异常
 */
public class RxErrorHandler {

    private RxErrorHandler() {
    }

    public static void handleResponseError(IView<?> view, Throwable throwable) {
        throwable.printStackTrace();
        // Only an ApiException supplies text; any other error, or an empty message, yields the
        // network-error string.
        String message = throwable instanceof ApiException ? throwable.getMessage() : null;
        if (TextUtils.isEmpty(message)) {
            Util.showShortToast(R.string.core_network_error);
        } else {
            Util.showShortToast(message);
        }
    }
}
