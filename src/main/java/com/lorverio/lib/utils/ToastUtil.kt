/*
 * Shows short Android toasts from a string resource or text, at the default position, centered, or
 * centered in a custom inflated layout. The top-level extensions do the work, and the ToastUtil
 * object only forwards to them with the Context as first argument. The JvmName keeps the
 * extensions' own Java class named ToastUtilKt, separate from that object.
 */
@file:JvmName("ToastUtilKt")

package com.lorverio.lib.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.evmetro.lib.utils.databinding.ToolsLayoutToastMsgBinding
import java.lang.ref.WeakReference

/*
 * Toast
 */

/**
 * Toast  短时间
 */
fun Context.showShortToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * Toast  短时间
 */
fun Context.showShortToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Centered short toast using the custom message layout
 */
fun Context.showCustomToast(text: CharSequence) {
    val weakContext = WeakReference<Context>(this)
    if (weakContext.get() == null) return
    val toast = Toast(weakContext.get())
    // Inflated with no parent, the binding's root becomes the toast's whole view, and its message
    // view shows the text.
    val view = ToolsLayoutToastMsgBinding.inflate(LayoutInflater.from(weakContext.get()))
    view.message.text = text
    toast.view = view.root
    toast.duration = Toast.LENGTH_SHORT
    // Gravity.CENTER with zero x and y offsets puts the toast in the middle of the screen, as the
    // Middle variants below also do.
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

/**
 * Middle Toast
 */
fun Context.showMiddleShortToast(resId: Int) {
    val toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}
/**
 * Middle Toast
 */
fun Context.showMiddleShortToast(text: CharSequence) {
    val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}

/**
 * Kotlin 与 Java 均以 ToastUtil.xxx(context, ...) 调用
 */
object ToastUtil {
    @JvmStatic
    fun showShortToast(context: Context, resId: Int) = context.showShortToast(resId)

    @JvmStatic
    fun showShortToast(context: Context, text: CharSequence) = context.showShortToast(text)

    @JvmStatic
    fun showCustomToast(context: Context, text: CharSequence) = context.showCustomToast(text)

    @JvmStatic
    fun showMiddleShortToast(context: Context, resId: Int) = context.showMiddleShortToast(resId)

    @JvmStatic
    fun showMiddleShortToast(context: Context, text: CharSequence) = context.showMiddleShortToast(text)
}
