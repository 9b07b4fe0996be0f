/*
 * Declares top-level constants holding the absolute web addresses of the user and privacy
 * agreements.
 */
package com.lorverio.lib.res

const val USER_AGREEMENT = "https://www.docs.example/doc/agreement/user_agreement.html"
const val USER_PRIVACY_AGREEMENT = "https://www.docs.example/doc/agreement/privacy_agreement.html"
