/*
 * Builds and shows modal dialogs from view-binding layouts: an award rule text, a teacher
 * agreement, a lesson summary, a lesson preview and a confirm prompt. Each public method inflates
 * its layout and gets a builder from getDialog. It then sets the view, turns cancelling off, gives
 * the container a white background with 8dp corners, fills in the text, wires the buttons and
 * shows the dialog. Only the agreement dialog writes state, a preference flag stored on accept.
 * Only showConfirmDialog returns its dialog to the caller.
 */
package com.lorverio.lib.courses.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.evmetro.entity.course.CommonConfigInfo
import com.evmetro.entity.course.LessonInfo
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableFactory
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.Pref
import com.lorverio.lib.courses.databinding.DialogAwardRuleBinding
import com.lorverio.lib.courses.databinding.DialogClassPreviewBinding
import com.lorverio.lib.courses.databinding.DialogClassReviewBinding
import com.lorverio.lib.courses.databinding.DialogSureBinding
import com.lorverio.lib.courses.databinding.DialogTeacherAgreementBinding
import com.lorverio.lib.dialog.internal.AlertDialog
import com.lorverio.lib.utils.PreferenceUtils
import com.lorverio.lib.utils.dateFormat
import java.text.ParseException
import java.util.Locale

object DialogUtils {
    fun showAwardRuleDialog(context: Context, content: String?) {
        val binding = DialogAwardRuleBinding.inflate(LayoutInflater.from(context))
        // With setCancelable(false) the close button's dismiss is the only exit wired here.
        val dialog = getDialog(context).setView(binding.root).setCancelable(false).create()
        // The radius goes through dpToPx, so the 8dp rounding keeps the same physical size at any
        // screen density.
        val builder = DrawableParams.Builder()
            .cornerPosition(CornerPosition.ALL)
            .cornerRadius(DensityUtils.dpToPx(context, 8))
            .color(Color.WHITE)
            .build()
        binding.container.background = DrawableFactory.makeGradientDrawable(builder)
        // A null content leaves the TextView empty instead of failing.
        binding.tvContent.text = content
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showTeacherAgreementDialog(context: Context, data: CommonConfigInfo) {
        val binding = DialogTeacherAgreementBinding.inflate(LayoutInflater.from(context))
        val dialog = getDialog(context).setView(binding.root).setCancelable(false).create()

        val builder = DrawableParams.Builder()
            .cornerPosition(CornerPosition.ALL)
            .cornerRadius(DensityUtils.dpToPx(context, 8))
            .color(Color.WHITE)
            .build()
        binding.container.background = DrawableFactory.makeGradientDrawable(builder)

        // The agree button gets a 20dp pill shape with a left-to-right blue gradient. toInt is
        // needed because a hex literal above Int.MAX_VALUE is typed as Long. Its low 32 bits keep
        // the ARGB value.
        val builder1 = DrawableParams.Builder()
            .cornerPosition(CornerPosition.ALL)
            .cornerRadius(DensityUtils.dpToPx(context, 20))
            .gradientType(GradientDrawable.LINEAR_GRADIENT)
            .colors(0xff58b4ff.toInt(), 0xff3884ff.toInt())
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .build()
        binding.agAgree.background = DrawableFactory.makeGradientDrawable(builder1)

        // desc is rendered as HTML markup, while title is shown as plain text.
        binding.agWebview.loadDataWithBaseURL(null, data.desc, "text/html", "UTF-8", null)
        binding.agTitle.text = data.title

        binding.agAgree.setOnClickListener {
            // The flag is stored before dismissing, and agreeing is the only way this dialog
            // closes.
            PreferenceUtils.putPrefBoolean(context, Pref.SHOW_TEACHER_AGREEMENT, true)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showClassReviewDialog(context: Context, data: LessonInfo) {
        val binding = DialogClassReviewBinding.inflate(LayoutInflater.from(context))
        val dialog = getDialog(context).setView(binding.root).setCancelable(false).create()
        val builder = DrawableParams.Builder()
            .cornerPosition(CornerPosition.ALL)
            .cornerRadius(DensityUtils.dpToPx(context, 8))
            .color(Color.WHITE)
            .build()
        binding.container.background = DrawableFactory.makeGradientDrawable(builder)
        // The summary text scrolls inside its TextView when it is longer than the view.
        binding.content.movementMethod = ScrollingMovementMethod()

        try {
            // A null summaryDate skips parsing and leaves the time view at its layout default. A
            // parsed date is shown again with the seconds dropped.
            val date = data.summaryDate?.let { dateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it) }
            if (date != null) {
                binding.time.text = Util.getDateString("yyyy-MM-dd HH:mm", date)
            }
        } catch (e: ParseException) {
            // A string that does not fit the pattern is shown as received, not hidden.
            binding.time.text = data.summaryDate
        }
        // An empty summary shows the placeholder text in its place.
        binding.content.text = data.summary.ifEmpty { "暂无总结" }
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showClassPreviewDialog(context: Context, data: LessonInfo) {
        val binding = DialogClassPreviewBinding.inflate(LayoutInflater.from(context))
        val dialog = getDialog(context).setView(binding.root).setCancelable(false).create()
        val builder = DrawableParams.Builder()
            .cornerPosition(CornerPosition.ALL)
            .cornerRadius(DensityUtils.dpToPx(context, 8))
            .color(Color.WHITE)
            .build()
        binding.container.background = DrawableFactory.makeGradientDrawable(builder)
        binding.content.movementMethod = ScrollingMovementMethod()

        try {
            // Same parse and reformat as the review dialog, applied to previewDate.
            val date = data.previewDate?.let { dateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it) }
            if (date != null) {
                binding.time.text = Util.getDateString("yyyy-MM-dd HH:mm", date)
            }
        } catch (e: ParseException) {
            binding.time.text = data.previewDate
        }
        // An empty preview shows the placeholder text in its place.
        binding.content.text = data.preview.ifEmpty { "暂无预告" }
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showConfirmDialog(
        context: Context, data: String, sureStr: String, clickListener: View.OnClickListener
    ): AlertDialog {
        val binding = DialogSureBinding.inflate(LayoutInflater.from(context))
        val dialog = getDialog(context).setView(binding.root).setCancelable(false).create()

        val builder = DrawableParams.Builder()
            .cornerPosition(CornerPosition.ALL)
            .cornerRadius(DensityUtils.dpToPx(context, 8))
            .color(Color.WHITE)
            .build()
        binding.container.background = DrawableFactory.makeGradientDrawable(builder)
        binding.tvMsg.text = data

        // An empty sureStr keeps the layout's default button label.
        if (!TextUtils.isEmpty(sureStr)) {
            binding.btnSure.text = sureStr
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnSure.setOnClickListener {
            // The dialog closes before the listener runs, so the callback sees it already
            // dismissed.
            dialog.dismiss()
            clickListener.onClick(it)
        }

        dialog.show()
        // The dialog is returned so the caller can keep a handle and dismiss it from outside.
        return dialog
    }

    private fun getDialog(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context, R.style.Dialog)
    }
}
