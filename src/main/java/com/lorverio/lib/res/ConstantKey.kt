/*
 * Defines string key constants whose values are each the lower-case spelling of the constant's own
 * name.
 */
package com.lorverio.lib.res

object ConstantKey {
    const val COURSES_USER_ROLE = "courses_user_role"
    const val KEY_KEY_USER_AGREEMENT_URL = "key_key_user_agreement_url"
    const val KEY_USER_AGREEMENT_TITLE = "key_user_agreement_title"
    const val KEY_PRIVACY_STATEMENT = "key_privacy_statement"
    const val TCIC_USER_ID = "tcic_user_id"
}
