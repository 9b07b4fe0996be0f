/*
 * Wraps Android's CountDownTimer as a restartable countdown with one-second ticks. It calls
 * onStart before the timer begins, onProgress on each tick and onComplete at the end. Every start
 * replaces any running timer, and start(Long) also stores the duration for later start() calls.
 */
package com.lorverio.lib.utils

import android.os.CountDownTimer

const val SECOND = 1000L
const val MINUTE = SECOND * 60L

/**
 * 倒计时器
 */
abstract class MMCountDownTimer(private var millisInFuture: Long) {
    private var mCountDownTimer: CountDownTimer? = null

    fun start(millisInFuture: Long) {
        this.millisInFuture = millisInFuture
        cancel()
        start()
    }

    fun start() {
        cancel()
        mCountDownTimer =
            object : CountDownTimer(millisInFuture + 200 /* 额外 200ms */, SECOND) {
                override fun onTick(millisUntilFinished: Long) {
                    this@MMCountDownTimer.onProgress(millisUntilFinished)
                }

                override fun onFinish() {
                    this@MMCountDownTimer.onComplete()
                }
            }
        onStart()
        mCountDownTimer?.start()
    }

    protected open fun onStart() {
    }

    protected abstract fun onProgress(millisUntilFinished: Long)

    protected open fun onComplete() {
    }

    fun cancel() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }
}
