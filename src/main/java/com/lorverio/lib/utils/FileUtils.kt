/*
 * Reads text from assets or from any InputStream into a String.
 */
package com.lorverio.lib.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 获取assets目录下文件内容
 */
fun Context.readStringFromAssetsFile(assetsFileName: String): String? {
    // Any failure, such as a missing asset, is printed and yields null; use closes the stream
    // either way.
    return try {
        assets.open(assetsFileName).use { it.readString() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Decodes with the platform default charset and appends '\n' after every line, so "a\r\nb" becomes
 * "a\nb\n"; the stream is left open.
 */
fun InputStream.readString(): String {
    val bufferedReader = BufferedReader(InputStreamReader(this))
    val builder = StringBuilder()
    var line = bufferedReader.readLine()
    while (line != null) {
        builder.append(line)
        builder.append('\n')
        line = bufferedReader.readLine()
    }
    return builder.toString()
}
