/*
 * Static helpers for an Activity's status bar: a solid color, a drawable shown through a
 * transparent bar, or dark versus light icons. The drawable case adds a tagged View on top of the
 * decor view, one status bar tall. The solid-color case repaints that View when it is present.
 */
package com.evmetro.lib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏工具
 */
public class BarUtils {
    /**
     * Tag that marks the overlay View in the decor view, so later calls find it and reuse it
     * instead of adding another.
     */
    private static final String TAG_STATUS_BAR_VIEW = "bar_utils_status_bar_view";

    /**
     * 以 drawable 资源作状态栏背景：状态栏透明，在其位置放一个同高的背景 View
     */
    public static void setStatusBarColor(Activity activity, int drawableRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View statusBarView = decorView.findViewWithTag(TAG_STATUS_BAR_VIEW);
        if (statusBarView == null) {
            statusBarView = new View(activity);
            statusBarView.setTag(TAG_STATUS_BAR_VIEW);
            // The decor view is a FrameLayout, so these params put the overlay at the top-left,
            // full width and one status bar tall.
            decorView.addView(statusBarView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        }
        statusBarView.setBackgroundResource(drawableRes);
    }

    /**
     * 纯色状态栏（不透明）
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Repaints an existing overlay as well; left unchanged, it would keep covering the bar
        // with the old drawable.
        View statusBarView = window.getDecorView().findViewWithTag(TAG_STATUS_BAR_VIEW);
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(color);
        }
    }

    /**
     * 浅色模式：状态栏文字、图标为深色
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The flag exists from API 23, hence the version check; OR adds only the
            // light-status-bar bit and keeps every other flag.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 深色模式：状态栏文字、图标为白色
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimen, which gives a zero-height overlay.
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
