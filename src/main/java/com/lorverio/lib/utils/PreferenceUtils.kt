/*
 * Extension functions over the default SharedPreferences read, write, remove and clear values, and
 * the PreferenceUtils object exposes a subset as static methods. Every accessor that takes a key
 * does nothing and returns null when the key is null, so getters return nullable results even for
 * primitives. Writes use apply(), which updates memory at once and writes to disk asynchronously
 * without reporting failure.
 */
@file:JvmName("PreferenceUtilsKt")

package com.lorverio.lib.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Fetches the default preferences on each call; every function here shares that one store, so keys
 * from different features must not clash.
 */
fun Context.getPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

/**
 * getPrefString(null, "x") returns null, not "x", because the default applies only when a key is
 * given.
 */
fun Context.getPrefString(key: String?, defaultValue: String?) =
    key?.let { getPreferences().getString(it, defaultValue) }

fun Context.getPrefStringSet(key: String?, defaultValue: Set<String>?) =
    key?.let { getPreferences().getStringSet(it, defaultValue) }

/**
 * The result is Int?, so Kotlin callers must handle null even though a non-null key always yields
 * an Int.
 */
fun Context.getPrefInt(key: String?, defaultValue: Int) =
    key?.let { getPreferences().getInt(it, defaultValue) }

fun Context.getPrefLong(key: String?, defaultValue: Long) =
    key?.let { getPreferences().getLong(it, defaultValue) }

fun Context.getPrefFloat(key: String?, defaultValue: Float) =
    key?.let { getPreferences().getFloat(it, defaultValue) }

fun Context.getPrefBoolean(key: String?, defaultValue: Boolean) =
    key?.let { getPreferences().getBoolean(it, defaultValue) }

fun Context.putPrefString(key: String?, value: String?) =
    key?.let { getPreferences().edit().putString(it, value).apply() }

fun Context.putPrefStringSet(key: String?, value: Set<String>?) =
    key?.let { getPreferences().edit().putStringSet(it, value).apply() }

fun Context.putPrefInt(key: String?, value: Int) =
    key?.let { getPreferences().edit().putInt(it, value).apply() }

fun Context.putPrefLong(key: String?, value: Long) =
    key?.let { getPreferences().edit().putLong(it, value).apply() }

fun Context.putPrefFloat(key: String?, value: Float) =
    key?.let { getPreferences().edit().putFloat(it, value).apply() }

fun Context.putPrefBoolean(key: String?, value: Boolean) =
    key?.let { getPreferences().edit().putBoolean(it, value).apply() }

/**
 * This extension is visible on every Context and deletes only the given key, while clearPref
 * erases every key.
 */
fun Context.remove(key: String?) =
    key?.let { getPreferences().edit().remove(it).apply() }

fun Context.clearPref() = getPreferences().edit().clear().apply()

/**
 * Kotlin 与 Java 均以 PreferenceUtils.xxx(context, ...) 调用
 */
object PreferenceUtils {
    // Java callers receive boxed or null results, because the wrapped getters return nullable
    // types.
    @JvmStatic
    fun getPrefString(context: Context, key: String?, defaultValue: String?) = context.getPrefString(key, defaultValue)

    @JvmStatic
    fun getPrefInt(context: Context, key: String?, defaultValue: Int) = context.getPrefInt(key, defaultValue)

    @JvmStatic
    fun getPrefBoolean(context: Context, key: String?, defaultValue: Boolean) = context.getPrefBoolean(key, defaultValue)

    @JvmStatic
    fun putPrefString(context: Context, key: String?, value: String?) = context.putPrefString(key, value)

    @JvmStatic
    fun putPrefInt(context: Context, key: String?, value: Int) = context.putPrefInt(key, value)

    @JvmStatic
    fun putPrefBoolean(context: Context, key: String?, value: Boolean) = context.putPrefBoolean(key, value)

    @JvmStatic
    fun remove(context: Context, key: String?) = context.remove(key)
}
