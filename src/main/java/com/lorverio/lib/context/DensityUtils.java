/*
 * Converts dp to pixels by density with rounding, e.g. 3 dp at density 2.75 gives 8 px.
 */
package com.lorverio.lib.context;

import android.content.Context;

/**
 * 屏幕密度工具
 */
public class DensityUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
