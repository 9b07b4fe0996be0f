/*
 * Turns given substrings of a TextView's current text into clickable, non-underlined links in the
 * link color, each forwarding clicks to its own listener.
 */
@file:JvmName("TextViewExtKt")

package com.evmetro.component.login

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {

    val spannableString = SpannableString(this.text)
    // Each search starts just past the previous match, so links must be passed in text order; in
    // "Terms and Privacy", "Terms" matches at 0 and then "Privacy" at 10.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Moving the selection to 0 clears the highlight left on the tapped span before
                // the listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1, false)
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // LinkMovementMethod is what lets the spans receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
