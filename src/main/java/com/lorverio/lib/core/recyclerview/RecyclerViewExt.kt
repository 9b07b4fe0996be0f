/*
 * Registers one SingleScrollDirectionEnforcer as both the item-touch listener and the scroll
 * listener of a RecyclerView.
 */
package com.lorverio.lib.core.recyclerview

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}
