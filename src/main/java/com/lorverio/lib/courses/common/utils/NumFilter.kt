/*
 * Input filter that drops an insertion if it has a character that is neither letter nor digit and
 * the whole inserted text fails to match the regex s.
 */
package com.lorverio.lib.courses.common.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class NumFilter(val s: String = "[0-9]*") : InputFilter {
    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        val pattern = Pattern.compile(s)
        val matcher = pattern.matcher(source.toString())
        for (i in start until end) {
            // Returning "" discards the insertion, and null keeps it. With the default pattern,
            // "1-" is dropped and "a" passes.
            if (!Character.isLetterOrDigit(source!![i]) && !matcher.matches()) {
                return ""
            }
        }

        return null
    }
}
