/*
 * Builds a DialogRationaleHandler for an Activity or an attached Fragment, with Assent's
 * askForPermissions as the requester. It runs the configuration block on the handler and then
 * returns it.
 */
@file:JvmName("AlertDialogRationaleHandlerKt")

package com.evmetro.lib.permission

import android.app.Activity

import androidx.fragment.app.Fragment

import com.afollestad.assent.askForPermissions
import com.afollestad.assent.rationale.RationaleHandler

@Suppress("unused")
fun Fragment.createDialogRationale(block: (RationaleHandler.() -> Unit)): RationaleHandler {
    // A detached Fragment has no activity, so this throws IllegalStateException.
    val handler = DialogRationaleHandler(activity ?: error("Fragment not attached"), this::askForPermissions)
    block.invoke(handler)
    return handler
}

fun Activity.createDialogRationale(block: RationaleHandler.() -> Unit): RationaleHandler {
    val handler = DialogRationaleHandler(this, this::askForPermissions)
    block.invoke(handler)
    return handler
}
