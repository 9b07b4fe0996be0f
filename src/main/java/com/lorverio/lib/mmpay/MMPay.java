/*
 * Runs payment flows for one Activity held weakly, each exposed as an Rx stream. requestMMPay
 * delegates to CcbPay and delivers results on the main thread. inputPayPassword shows a dialog
 * asking for a six-digit numeric password. launchWeChatAuth sends a WeChat SendAuth request and
 * waits for WXEntryBaseActivity to pass the result back through the static PayCallback. That
 * callback is shared by all MMPay instances, so only one authorization can be pending: a second
 * launch replaces the first one's callback, and the first stream never receives a result.
 */
package com.lorverio.lib.mmpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.lorverio.lib.mmpay.ccbpay.CcbPay;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

/**
 * Entry to payment: third-party channels, the balance pay password and WeChat authorization.
 * Results from WeChat come back through the static callbacks, set while a request is pending.
 */
public class MMPay {

    private static final int PAY_PASSWORD_LENGTH = 6;

    /**
     * Static so that WXEntryBaseActivity, a separate Activity started by WeChat, can reach the
     * pending request. While set, it holds the emitter of a live Observable.
     */
    private static PayCallback sPayCallback;
    private static ShareListener sShareListener;

    /**
     * Weak, so a pending stream does not keep a closed Activity alive. Each flow checks for null
     * before using it.
     */
    private final WeakReference<Activity> mActivity;

    public MMPay(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /**
     * Every channel the server offers (CCB app or H5, and WeChat through CCB) is paid with the
     * CCB SDK. The result is delivered on the main thread.
     */
    public Flowable<Boolean> requestMMPay(PayRequestParams params) {
        // A new CcbPay for each call. It receives the weak reference, not the Activity itself.
        IPay pay = new CcbPay();
        return pay.pay(mActivity, params).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for the balance pay password; emits it on confirm and completes on cancel.
     */
    public Observable<String> inputPayPassword(PayRequestParams params) {
        // The dialog is built and shown inside the subscription, so subscribe on the main thread.
        // If the Activity is gone or finishing, the stream completes without emitting, and
        // subscribers must treat that empty completion as "no password".
        return Observable.create(emitter -> {
            Activity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                emitter.onComplete();
                return;
            }
            EditText input = new EditText(activity);
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // The LengthFilter stops input at 6 characters, so the check on confirm only rejects
            // shorter entries such as "1234".
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PAY_PASSWORD_LENGTH)});
            input.setHint(activity.getString(R.string.mmpay_pay_password_hint, PAY_PASSWORD_LENGTH));
            // The amount is shown with two decimals, so 12.5 appears as 12.50. String.format uses
            // the default locale, which decides the decimal separator.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.mmpay_pay_password_title)
                    .setMessage(activity.getString(R.string.mmpay_pay_amount,
                            String.format("%.2f", params.balancePayAmount())))
                    .setView(input)
                    .setPositiveButton(R.string.mmpay_confirm, (d, which) -> {
                        String password = input.getText().toString();
                        // A short entry ends the stream with an error whose message is the hint
                        // text. AlertDialog buttons dismiss the dialog, so a retry needs a new
                        // subscription.
                        if (password.length() != PAY_PASSWORD_LENGTH) {
                            emitter.onError(new MMPayException(
                                    activity.getString(R.string.mmpay_pay_password_hint, PAY_PASSWORD_LENGTH)));
                            return;
                        }
                        emitter.onNext(password);
                        emitter.onComplete();
                    })
                    .setNegativeButton(R.string.mmpay_cancel, (d, which) -> emitter.onComplete())
                    .setOnCancelListener(d -> emitter.onComplete())
                    .create();
            // Disposing the subscription dismisses the dialog, so the dialog does not outlive the
            // stream.
            emitter.setCancellable(dialog::dismiss);
            dialog.show();
        });
    }

    /**
     * Opens WeChat for authorization and emits the auth code that WXEntryActivity receives.
     */
    public Observable<String> launchWeChatAuth(PayRequestParams params) {
        return Observable.create(emitter -> {
            Activity activity = mActivity.get();
            if (activity == null) {
                emitter.onComplete();
                return;
            }
            // A null or empty app id in the params falls back to the app id string resource.
            String appId = TextUtils.isEmpty(params.weChatAppId())
                    ? activity.getString(R.string.mmpay_wechat_app_id) : params.weChatAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
            // Checked before registering, so without WeChat installed the stream fails at once
            // with the not-installed message.
            if (!api.isWXAppInstalled()) {
                emitter.onError(new MMPayException(activity.getString(R.string.mmpay_wechat_not_installed)));
                return;
            }
            api.registerApp(appId);
            // The callback is set before sendReq, so a result cannot arrive while no callback is
            // in place. After disposal it ignores results. On success, description carries the
            // auth code.
            setPayCallback((code, description) -> {
                if (emitter.isDisposed()) {
                    return;
                }
                if (code == BaseResp.ErrCode.ERR_OK) {
                    emitter.onNext(description);
                    emitter.onComplete();
                } else {
                    emitter.onError(new MMPayException(code, description));
                }
                setPayCallback(null);
            });
            // Rx disposes the emitter after onComplete or onError as well as on unsubscribe, so
            // this clears the static callback in every case and releases the emitter.
            emitter.setCancellable(() -> setPayCallback(null));
            SendAuth.Req req = new SendAuth.Req();
            req.scope = params.weChatAuthScope();
            // state is the send time in milliseconds, written as a decimal string.
            req.state = String.valueOf(System.currentTimeMillis());
            // A false return means WeChat was not opened. The error disposes the emitter, and the
            // cancellable then clears the callback.
            if (!api.sendReq(req)) {
                emitter.onError(new MMPayException(activity.getString(R.string.mmpay_wechat_auth_fail)));
            }
        });
    }

    /**
     * Shared by all MMPay instances. Passing null drops any pending authorization without ending
     * its stream.
     */
    public static void setPayCallback(PayCallback callback) {
        sPayCallback = callback;
    }

    public static PayCallback getPayCallback() {
        return sPayCallback;
    }

    public static void setShareListener(ShareListener listener) {
        sShareListener = listener;
    }

    public static ShareListener getShareListener() {
        return sShareListener;
    }

    /**
     * A WeChat pay or auth result; for an authorization that succeeded, description is the code.
     */
    public interface PayCallback {
        /**
         * responseCode is WeChat's BaseResp errCode. launchWeChatAuth treats ERR_OK as success and
         * any other value as failure.
         */
        void onPayResult(int responseCode, String description);
    }

    public interface ShareListener {
        void onShareResult(int responseCode, String description);
    }
}
