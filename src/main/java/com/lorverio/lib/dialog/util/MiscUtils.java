/*
 * Static helpers for dialog styling. The round-drawable overloads build a GradientDrawable from
 * color and dimension resources, and the stroked variant builds on the plain one. getString
 * forwards its format arguments to Context.getString.
 */
package com.lorverio.lib.dialog.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 弹框用到的小工具
 */
public class MiscUtils {

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * 纯色圆角背景
     */
    public static Drawable makeRoundDrawable(Resources res, int colorRes, int cornerDimenRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(res.getColor(colorRes));
        // getDimension returns pixels as a float, so a fractional radius is kept.
        drawable.setCornerRadius(res.getDimension(cornerDimenRes));
        return drawable;
    }

    /**
     * 带描边的圆角背景
     */
    public static Drawable makeRoundDrawable(Resources res, int colorRes, int cornerDimenRes
            , int strokeColorRes, int strokeDimenRes) {
        // The cast holds because the three-argument overload always builds a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) makeRoundDrawable(res, colorRes, cornerDimenRes);
        // getDimensionPixelSize rounds the stroke width to whole pixels, unlike the float corner
        // radius.
        drawable.setStroke(res.getDimensionPixelSize(strokeDimenRes), res.getColor(strokeColorRes));
        return drawable;
    }

    public static String getString(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}
