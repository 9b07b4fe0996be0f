/*
 * String helpers test for null or empty, look up resources with format arguments and trim trailing
 * decimal zeros. Each is also exposed through StringUtils.
 */
@file:JvmName("StringUtilsKt")

package com.lorverio.lib.utils

import android.content.Context
import androidx.annotation.StringRes

fun String?.isEmpty(): Boolean {
    return this == null || this.length == 0
}

fun Context.getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
    return resources.getString(resId, *formatArgs)
}

fun getStringByDecimal(s: String): String {
    if (s.contains(".") && s.indexOf(".") == s.lastIndexOf(".") && s.contains(".")) {
        // Applies only when s has exactly one dot: trailing zeros go first, then a trailing dot,
        // so "2.500" becomes "2.5" and "3.00" becomes "3", while "100" stays unchanged.
        return s.replace("0*$".toRegex(), "").replace("\\.$".toRegex(), "")
    }
    return s
}

/**
 * Kotlin 与 Java 均以 StringUtils.xxx(...) 调用
 */
object StringUtils {
    @JvmStatic
    fun isEmpty(s: String?) = s.isEmpty()

    @JvmStatic
    fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any?) = context.getString(resId, *formatArgs)

    @JvmStatic
    fun getStringByDecimal(s: String) = com.lorverio.lib.utils.getStringByDecimal(s)
}
