/*
 * Wraps two dialogs from DialogUtil as RxJava Observables, so that a caller can chain dialog
 * answers into a stream. Each factory holds the context, and the cancel listener, only through
 * weak references. The dialog is shown when the Observable is subscribed. Button presses go to the
 * emitter unless the subscriber has already disposed.
 */
package com.evmetro.rxdialog;

import android.content.Context;
import android.content.DialogInterface;

import com.lorverio.lib.dialog.DialogUtil;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;

/**
 * @Description 响应式弹窗
 */
public class RxDialog {

    /**
     * 重试密码输入弹框
     */
    public static Observable<Boolean> retryInputPassword(Context context) {
        WeakReference<Context> wrContext = new WeakReference<>(context);
        // Observable.create runs this body once per subscriber, so each subscription shows a new
        // dialog.
        return Observable.create(emitter -> {
            DialogUtil.showPayPwdErrorDialog(wrContext.get(), (dialog, which) -> {
                if (emitter.isDisposed()) {
                    return;
                }
                // The first listener emits true without completing, so the stream stays open for
                // later presses.
                emitter.onNext(true);
            }, (dialog, which) -> {
                if (emitter.isDisposed()) {
                    return;
                }

                // The second listener ends the stream with an error instead of a value.
                emitter.onError(new IllegalArgumentException("password error"));
            });
            emitter.setCancellable(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onComplete();
            });
        });
    }

    public static Observable<String> verifyThreshold4Sms(Context context, String mobile, DialogInterface.OnClickListener cancelListener){
        WeakReference<Context> wrContext = new WeakReference<>(context);
        WeakReference<DialogInterface.OnClickListener> wrCancelListener = new WeakReference<>(cancelListener);
        return Observable.create(emitter -> {
            // Each code entered is emitted as a String, and the caller's cancel listener gets
            // cancel presses directly, not through this stream.
            DialogUtil.showVerifyCodeDialog(wrContext.get(), mobile, wrCancelListener.get(), code -> {
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onNext(code);
            });
            emitter.setCancellable(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onComplete();
            });
        });
    }
}
