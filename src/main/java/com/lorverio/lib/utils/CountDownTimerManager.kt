/*
 * Runs a countdown on a TextView: the view is disabled and greyed on start, relabelled each tick
 * with the seconds left, and re-enabled with its obtain-code text when the countdown completes or
 * is cancelled. The timing comes from an MMCountDownTimer subclass whose hooks drive these view
 * changes.
 */
package com.lorverio.lib.utils

import android.graphics.Color
import android.widget.TextView
import com.evmetro.lib.utils.R

/**
 * 获取验证码
 */
class CountDownTimerManager private constructor(
    val textView: TextView,
    millisInFuture: Long = MINUTE,
) {
    private val res = textView.context.resources
    private val mmCountDownTimer = object : MMCountDownTimer(millisInFuture) {
        override fun onStart() {
            textView.isEnabled = false
            textView.setTextColor(Color.parseColor("#dddddd"))
        }

        override fun onProgress(millisUntilFinished: Long) {
            this@CountDownTimerManager.onTick(millisUntilFinished)
        }

        override fun onComplete() {
            reset()
        }
    }

    var millisUntilFinished = 0L
        private set

    companion object {
        fun get(textView: TextView): CountDownTimerManager {
            return CountDownTimerManager(textView)
        }
    }

    private fun onTick(millisUntilFinished: Long) {
        this.millisUntilFinished = millisUntilFinished
        // Whole seconds are rounded down but never shown below 1, e.g. 59,800 ms shows 59 and 900
        // ms shows 1, so the label never reads 0.
        textView.text = res.getString(R.string.tools_reObtain_verify_code, (millisUntilFinished / SECOND).coerceAtLeast(1))
    }

    private fun reset() = textView.apply {
        text = res.getString(R.string.tools_obtain_verify_code)
        setTextColor(Color.parseColor("#007aff"))
        isEnabled = true
    }

    fun start(millisInFuture: Long) {
        mmCountDownTimer.start(millisInFuture)
    }

    fun start() {
        mmCountDownTimer.start()
    }

    /**
     * Restores the view immediately, because a cancelled timer never reaches onComplete.
     */
    fun cancel() {
        mmCountDownTimer.cancel()
        reset()
    }
}
