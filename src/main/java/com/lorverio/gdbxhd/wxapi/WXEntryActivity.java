/*
 * Receives WeChat entry responses and passes each code and description to MMPay's share listener
 * when one is set.
 */
package com.lorverio.gdbxhd.wxapi;

import com.lorverio.lib.mmpay.MMPay;
import com.lorverio.lib.mmpay.wechatpay.WXEntryBaseActivity;

public class WXEntryActivity extends WXEntryBaseActivity {
    @Override
    public void onResp(int code, String desc) {
        if(MMPay.getShareListener() != null) {
            MMPay.getShareListener().onShareResult(code, desc);
        }
    }
}
