/*
 * Shows one modal loading dialog at a time. showLoading uses a fixed layout and is cancelable by
 * default; showProgress adds a description text and is not. Each show first dismisses the previous
 * dialog and stores the new one for dismiss(). Exceptions are printed and swallowed.
 */
package com.lorverio.lib.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.widget.TextView
import com.evmetro.lib.utils.R

class ProgressUtil {

    companion object {
        /**
         * Returns a new ProgressUtil on every call, so a dialog shown through one instance can
         * only be dismissed through that same instance.
         */
        fun instance(): ProgressUtil {
            return ProgressUtil()
        }
    }

    private var mProgressDialog: Dialog? = null


    @JvmOverloads
    fun showLoading(context: Context, isCancelable: Boolean = true) {
        try {
            dismiss()

            val dialog =
                Dialog(context, R.style.Tools_Progress_Dialog_Circle)

            dialog.setContentView(R.layout.tools_layout_progress)
            dialog.setCancelable(isCancelable)

            // The dialog is shown only when its context resolves to an Activity that is not
            // finishing, yet it is stored either way.
            val activity = dialog.context.unwrap()
            if (activity?.isFinishing!!.not()) {
                dialog.show()
            }
            mProgressDialog = dialog

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmOverloads
    fun showProgress(
        context: Context,
        isCancelable: Boolean = false,
        text: String = context.getString(R.string.tools_progress_default_text)
    ) {
        try {
            dismiss()

            val parent =
                LayoutInflater.from(context).inflate(R.layout.tools_layout_progress_2, null)
            parent.findViewById<TextView>(R.id.tv_desc)?.text = text

            val dialog =
                Dialog(context, R.style.Tools_Progress_Dialog_Circle)

            dialog.setContentView(parent)
            dialog.setCancelable(isCancelable)

            val activity = dialog.context.unwrap()
            if (activity?.isFinishing!!.not()) {
                dialog.show()
            }
            mProgressDialog = dialog

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Follows baseContext links until it reaches an Activity or a context that is not a
     * ContextWrapper. For example, a Dialog's themed wrapper around an Activity yields that
     * Activity.
     */
    private fun Context.unwrap(): Activity? {
        var context: Context = this
        while (context is ContextWrapper && context !is Activity) {
            context = context.baseContext
        }
        return context as Activity?
    }


    fun dismiss() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }


}
