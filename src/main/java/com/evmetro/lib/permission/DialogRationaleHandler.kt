/*
 * Assent rationale handler that shows the permission explanation in a custom dialog. showRationale
 * builds and shows a new dialog, stores it in the field, and reports the user's choice through the
 * confirm callback. onDestroy dismisses that dialog and clears the field.
 */
package com.evmetro.lib.permission

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater

import com.afollestad.assent.AssentResult
import com.afollestad.assent.Permission
import com.afollestad.assent.rationale.ConfirmCallback
import com.afollestad.assent.rationale.RationaleHandler
import com.evmetro.lib.permission.databinding.PermissionDailogRationalBinding

class DialogRationaleHandler(
    private val context: Activity,
    requester: (
        permissions: Array<out Permission>,
        requestCode: Int,
        rationaleHandler: RationaleHandler?,
        callback: (AssentResult) -> Unit
    ) -> Unit
) : RationaleHandler(context, requester) {

    /**
     * Holds the last shown dialog so onDestroy can dismiss it; each showRationale call replaces
     * it.
     */
    private var dialog: Dialog? = null

    override fun showRationale(permission: Permission, message: CharSequence, confirm: ConfirmCallback) {
        PermissionDailogRationalBinding.inflate(LayoutInflater.from(context)).let { root ->
            dialog = Dialog(context, com.evmetro.lib.permission.R.style.Permission_Theme_Dialog_Alert)
            dialog?.apply {
                setContentView(root.root)
                // Back press and the negative button both reach this listener and report false.
                setOnDismissListener { confirm(false) }
                window?.apply {
                    setLayout(
                        (dialog?.context?.resources?.displayMetrics?.widthPixels!! * 0.8).toInt(),
                        attributes.height
                    )
                }
                show()
            }
            root.messageText.text = message
            root.positiveBtn.setOnClickListener {
                // Removing the listener first stops the dismiss from also reporting false, so
                // confirming yields only true.
                dialog?.setOnDismissListener(null)
                dialog?.dismiss()
                confirm(true)
            }
            root.negativeBtn.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
    }
}
