/*
 * Shows a dialog explaining that a permission must be granted in system settings. The positive
 * button opens this app's details page and reports true, while any other dismissal reports false
 * through the same callback.
 */
@file:JvmName("AlertDialogForwardSettingKt")

package com.evmetro.lib.permission

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater

import com.afollestad.assent.rationale.ConfirmCallback
import com.afollestad.assent.showSystemAppDetailsPage
import com.evmetro.lib.permission.databinding.PermissionDailogRationalBinding

fun Activity.showForwardSetting(
    message: CharSequence,
    confirm: ConfirmCallback
) {
    PermissionDailogRationalBinding.inflate(LayoutInflater.from(this)).let { root ->
        val dialog = Dialog(this, R.style.Permission_Theme_Dialog_Alert)
        dialog.setContentView(root.root)
        dialog.setOnDismissListener { confirm(false) }
        dialog.window?.apply {
            // Width is 80% of the screen, for example 864 px on a 1080 px wide display, and the
            // current height is kept.
            setLayout(
                (dialog.context.resources.displayMetrics.widthPixels * 0.8).toInt(),
                attributes.height
            )
        }
        dialog.show()
        root.messageText.text = message
        root.positiveBtn.text = getString(R.string.permission_forward_setting)
        root.positiveBtn.setOnClickListener {
            // The listener is cleared first so opening settings reports only true, never false.
            dialog.setOnDismissListener(null)
            dialog.dismiss()
            showSystemAppDetailsPage()
            confirm(true)
        }
        root.negativeBtn.setOnClickListener {
            // Dismissing here triggers the dismiss listener, so cancelling reports false.
            dialog.dismiss()
        }
    }
}
