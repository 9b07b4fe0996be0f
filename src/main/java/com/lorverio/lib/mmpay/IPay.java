package com.lorverio.lib.mmpay;

import android.app.Activity;

import io.reactivex.Flowable;

import java.lang.ref.WeakReference;

/**
 * One payment channel. The Flowable emits true once the channel reports the payment as made and
 * fails with an MMPayException otherwise.
 */
public interface IPay {

    Flowable<Boolean> pay(WeakReference<Activity> reference, PayRequestParams params);
}
