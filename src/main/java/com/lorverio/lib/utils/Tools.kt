/*
 * Checks and masks 11-character numbers starting with 1, plus a helper that turns a Boolean into a
 * value or null.
 */
package com.lorverio.lib.utils

fun String?.isPhone(): Boolean {
    return this != null && length == 11 && startsWith("1")
}

fun String?.formatPhone(): String? {
    var phone = this
    if (phone.isPhone()) {
        // For example, 13812345678 becomes 138****5678.
        phone = phone?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }
    return phone
}

fun <T> Boolean.then(param: T): T? = if (this) param else null
