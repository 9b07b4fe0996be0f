/*
 * Hook RetrofitManager calls with the Retrofit builder after base URL, client and factories.
 */
package com.lorverio.lib.http.listener;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * 在默认配置之后修改 Retrofit
 */
public interface RetrofitConfiguration {
    void configRetrofit(Context context, Retrofit.Builder builder);
}
