/*
 * Hook a caller implements to adjust a GsonBuilder, given a Context.
 */
package com.lorverio.lib.http.listener;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * 在默认配置之后修改 Gson
 */
public interface GsonConfiguration {
    void configGson(Context context, GsonBuilder builder);
}
