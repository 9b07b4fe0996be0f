/*
 * Receives WeChat pay responses and passes each code and description to MMPay's pay callback when
 * one is set.
 */
package com.lorverio.gdbxhd.wxapi;

import com.lorverio.lib.mmpay.MMPay;
import com.lorverio.lib.mmpay.wechatpay.WXEntryBaseActivity;

public class WXPayEntryActivity extends WXEntryBaseActivity {

    @Override
    public void onResp(int code, String desc) {
        if(MMPay.getPayCallback() != null) {
            MMPay.getPayCallback().onPayResult(code, desc);
        }
    }
}
