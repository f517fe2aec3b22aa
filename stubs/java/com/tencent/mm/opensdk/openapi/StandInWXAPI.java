// Stand-in for the WeChat open SDK's IWXAPI object: plays the WeChat app's part of the sign-in (see below).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.UUID;

/**
 * Stand-in for the IWXAPI object of the WeChat open SDK. sendReq(SendAuth.Req) does what the
 * WeChat app does once the user agrees: it sends the app's WXEntryActivity
 * (<package>.wxapi.WXEntryActivity) an intent carrying SendAuth.Resp (errCode 0, a one-time
 * code, the request's state). handleIntent reads such an intent back into a SendAuth.Resp and
 * passes it to the handler's onResp. The other members do nothing: the app does not call them.
 */
public class StandInWXAPI implements IWXAPI {

    /** The package the WeChat app sends its answers from. */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Context context;
    private String appId;

    public StandInWXAPI(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return registerApp(appId);
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null) return false;
        Bundle extras = intent.getExtras();
        if (extras == null || !WECHAT_PACKAGE.equals(extras.getString(ConstantsAPI.APP_PACKAGE))) {
            return false;
        }
        handler.onResp(new SendAuth.Resp(extras));
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0;
    }

    @Override
    public boolean openWXApp() {
        return false;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof SendAuth.Req)) return false;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = UUID.randomUUID().toString().replace("-", "");
        resp.state = ((SendAuth.Req) req).state;
        resp.transaction = req.transaction;
        context.startActivity(answerIntent(context, resp));
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req, SendReqCallback callback) {
        return sendReq(req);
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setLogImpl(ILog log) {
    }

    /**
     * The intent the WeChat app sends to {@code <package>.wxapi.WXEntryActivity} with an answer.
     */
    public static Intent answerIntent(Context context, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.APP_PACKAGE, WECHAT_PACKAGE);
        return new Intent()
                .setComponent(new ComponentName(context.getPackageName(),
                        context.getPackageName() + ".wxapi.WXEntryActivity"))
                .putExtras(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
