/*
 * Receives results from WeChat. onCreate and onNewIntent hand the incoming Intent to an IWXAPI
 * built with the app id resource, and the API calls back onReq or onResp. onResp sends a SendAuth
 * response to MMPay's static PayCallback, sends every other response to the subclass's
 * onResp(code, desc), and then finishes. An Intent the SDK does not handle, and any request from
 * WeChat, closes the screen at once.
 */
package com.lorverio.lib.mmpay.wechatpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorverio.lib.mmpay.MMPay;
import com.lorverio.lib.mmpay.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Screen WeChat calls back into. An authorization result goes to the pending
 * MMPay.launchWeChatAuth; every other response goes to onResp(code, desc). It closes at once.
 */
public abstract class WXEntryBaseActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, getString(R.string.mmpay_wechat_app_id), false);
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when this Activity instance
        // is reused.
        setIntent(intent);
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (MMPay.getPayCallback() != null) {
                // On success the auth code is passed as the description, and on failure errStr is
                // passed. With no pending callback, for example after the stream was disposed, the
                // response is dropped.
                String desc = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : resp.errStr;
                MMPay.getPayCallback().onPayResult(resp.errCode, desc);
            }
        } else {
            onResp(resp.errCode, resp.errStr);
        }
        finish();
    }

    public abstract void onResp(int code, String desc);
}
