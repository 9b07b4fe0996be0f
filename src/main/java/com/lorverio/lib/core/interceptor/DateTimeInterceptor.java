/*
 * OkHttp interceptor that lets the request go through unchanged and, once the response returns,
 * passes its Date header to ServerTimeManager so the server clock offset is recalibrated.
 */
package com.lorverio.lib.core.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 从响应头 Date 记录服务器时间
 */
public class DateTimeInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Date date = response.headers().getDate("Date");
        // A missing or unparseable Date header leaves the previous offset as it was.
        if (date != null) {
            ServerTimeManager.updateServerTime(date.getTime());
        }
        return response;
    }
}
