/*
 * Declares a single string constant used as the key for a role.
 */
package com.lorverio.lib.courses.common

object IntentKey {
    const val ROLE = "intent_key_role"
}
