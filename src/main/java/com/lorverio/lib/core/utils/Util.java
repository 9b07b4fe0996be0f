/*
 * Static helpers for toasts, strings, colours, the soft keyboard and the version name. The toast,
 * string and colour helpers use BaseApplication.getApplicationCtx, so they need no Context from
 * the caller. hideSoftInputFromWindow and getVersionName use the activity or context they are
 * given.
 */
package com.lorverio.lib.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.lorverio.lib.core.base.BaseApplication;
import com.lorverio.lib.utils.ToastUtil;

/**
 * 使用 Application Context 的常用方法
 */
public class Util {

    private Util() {
    }

    public static void showShortToast(int resId) {
        ToastUtil.showShortToast(BaseApplication.getApplicationCtx(), resId);
    }

    public static void showShortToast(CharSequence text) {
        // Kotlin callers pass nullable messages (Throwable.message); nothing is shown for them.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtil.showShortToast(BaseApplication.getApplicationCtx(), text);
    }

    public static String getString(int resId) {
        return BaseApplication.getApplicationCtx().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // formatArgs fill the resource's placeholders in order, e.g. "%1$d items" with 3 gives "3
        // items".
        return BaseApplication.getApplicationCtx().getString(resId, formatArgs);
    }

    public static int resolveColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getApplicationCtx(), colorRes);
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still there
        // for closing the keyboard.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that isn't found gives an empty name instead of an exception.
            return "";
        }
    }
}
