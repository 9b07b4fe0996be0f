/*
 * Resolves a color resource id to a color int through ContextCompat, using the context's theme
 * where supported.
 */
package com.lorverio.lib.context;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 颜色工具
 */
public class ColorUtils {

    /**
     * 颜色资源转换为颜色值
     */
    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
