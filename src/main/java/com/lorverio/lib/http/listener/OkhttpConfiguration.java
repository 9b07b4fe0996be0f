/*
 * Hook RetrofitManager calls with the OkHttp client builder after its defaults, before build.
 */
package com.lorverio.lib.http.listener;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * 在默认配置之后修改 OkHttpClient
 */
public interface OkhttpConfiguration {
    void configOkhttp(Context context, OkHttpClient.Builder builder);
}
