/*
 * Helpers for payment handlers: one bridges an MMPay result callback into an RxJava emitter, and
 * the other splits query strings.
 */
package com.lorverio.lib.mmpay;

import io.reactivex.FlowableEmitter;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayUtil {

    /**
     * Emits true only when responseCode equals successCode and otherwise an MMPayException; the
     * callback is cleared after one result or on cancel.
     */
    public static void makeCallback(FlowableEmitter<Boolean> e, int successCode) {
        MMPay.setPayCallback((responseCode, description) -> {
            if (e.isCancelled()) {
                return;
            }
            if (responseCode == successCode) {
                e.onNext(true);
            } else {
                e.onError(new MMPayException(responseCode, description));
            }
            MMPay.setPayCallback(null);
        });
        e.setCancellable(() -> {
            MMPay.setPayCallback(null);
        });
    }

    /**
     * Splits at the first '=' of each pair, so 'a=1&b=x=y' gives a→1 and b→x=y. A pair lacking '='
     * throws, and values are not URL-decoded.
     */
    public static Map<String, String> splitQuery(String url) {
        Map<String, String> query_pairs = new LinkedHashMap<>();
        String[] pairs = url.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            query_pairs.put(pair.substring(0, idx), pair.substring(idx + 1));
        }
        return query_pairs;
    }

}
