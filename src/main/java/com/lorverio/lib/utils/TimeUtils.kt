/*
 * Parses and reformats date strings using formatters from a replaceable factory, which defaults to
 * dateFormat with a fixed GMT+8 zone.
 */
package com.lorverio.lib.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String?.stringConvertToDate(sourcePattern: String, targetPattern: String, locale: Locale = Locale.getDefault(), dateFormat: (String, Locale) -> DateFormat = ::dateFormat): String? {
    try {
        // A null receiver returns null before parsing; any parse or pattern error is caught and
        // also yields null.
        val date = dateFormat(sourcePattern, locale).parse(this ?: return null)
        return dateFormat(targetPattern, locale).format(date)
    } catch (e: Exception) {
        return null
    }
}

@Throws(ParseException::class)
fun String?.stringConvertToDate(pattern: String, locale: Locale = Locale.getDefault(), dateFormat: (String, Locale) -> DateFormat = ::dateFormat): Date? {
   // Parse errors propagate here; only a null receiver yields null.
   return this?.let { dateFormat(pattern, locale).parse(it) }
}

fun dateFormat(pattern: String, locale: Locale): SimpleDateFormat {
    val sdf = SimpleDateFormat(pattern, locale)
    sdf.timeZone = TimeZone.getTimeZone("GMT+8")
    return sdf
}
