/*
 * Holds one path constant, TAGS, which resolves to "/mine/tags".
 */
package com.lorverio.lib.res

object Mine {
    private const val BASE = "/mine"

    const val TAGS = "$BASE/tags"
}
