/*
 * Puts text on the system clipboard as plain-text ClipData with a null label. @JvmStatic lets Java
 * call CopyUtil.copy directly.
 */
package com.lorverio.lib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制到剪贴板
 */
object CopyUtil {
    @JvmStatic
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
