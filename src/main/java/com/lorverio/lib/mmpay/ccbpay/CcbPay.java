/*
 * Runs a CCB payment as an RxJava Flowable. On subscription, it builds the CCB SDK platform with
 * the activity, the params' ccbParam string and an app-or-H5 pay style, and then starts the
 * payment. The SDK listener turns the result into either a single true emission or an
 * MMPayException, and it ignores results once the subscriber has cancelled. Which result key
 * counts as success depends on params.payWay().
 */
package com.lorverio.lib.mmpay.ccbpay;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.lorverio.lib.mmpay.IPay;
import com.lorverio.lib.mmpay.MMPayException;
import com.lorverio.lib.mmpay.PayRequestParams;
import com.lorverio.lib.mmpay.PayWay;
import com.lorverio.lib.mmpay.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

public class CcbPay implements IPay {

    private static final String SUCCESS_KEY = "SUCCESS";
    private static final String SUCCESS_VALUE = "Y";
    private static final String SUCCESS_WX_KEY = "STATUS";

    @Override
    public Flowable<Boolean> pay(WeakReference<Activity> reference, PayRequestParams params) {
        // The create body and disposal both run on Schedulers.io(), so the SDK is started from an
        // io thread rather than the caller's thread.
        return Flowable.<Boolean>create(e -> {
            Activity activity = reference.get();
            // Read before the SDK call because the weak reference may be cleared by the time a
            // result arrives; it is null if the activity is already gone, which gives an exception
            // with no message.
            String failMessage = activity != null ? activity.getString(R.string.pay_fail) : null;
            new CcbPayPlatform.Builder()
                    .setActivity(activity)
                    .setListener(new CcbPayResultListener() {
                        @Override
                        public void onSuccess(Map<String, String> map) {
                            if (e.isCancelled()) {
                                return;
                            }
                            // CCB_PAY 的结果在 SUCCESS 中，其他方式在 STATUS 中
                            boolean paySuccess = false;
                            // An unset payWay (0) is not CCB_PAY, so it falls to the STATUS
                            // branch.
                            if ((params.payWay() == PayWay.CCB_PAY)) {
                                if ((null != map && map.containsKey(SUCCESS_KEY))) {
                                    // equalsIgnoreCase makes y count as success too; a missing key
                                    // or a null map leaves paySuccess false and reports
                                    // failMessage.
                                    if (map.get(SUCCESS_KEY).equalsIgnoreCase(SUCCESS_VALUE)) {
                                        paySuccess = true;
                                    }
                                }
                            } else {
                                if (null != map && map.containsKey(SUCCESS_WX_KEY)) {
                                    if (map.get(SUCCESS_WX_KEY).equalsIgnoreCase(SUCCESS_VALUE)) {
                                        paySuccess = true;
                                    }
                                }
                            }

                            if (paySuccess) {
                                e.onNext(true);
                            } else {
                                // Uses the message read from the activity before paying, so the
                                // activity need not still be reachable here.
                                e.onError(new MMPayException(failMessage));
                            }
                        }

                        @Override
                        public void onFailed(String s) {
                            if (e.isCancelled()) {
                                return;
                            }
                            // Passes the SDK's own failure text through as the exception message.
                            e.onError(new MMPayException(s));
                        }
                    })
                    .setParams(params.ccbParam())
                    .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                    .build()
                    .pay();
            e.setCancellable(() -> {
            });
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

}
