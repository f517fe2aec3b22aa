// Stand-in for the WeChat open SDK's WXAPIFactory (the SDK is served, but its API object talks only to the
// WeChat app, which is not here): hands out StandInWXAPI, which plays the WeChat app's part of the sign-in.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat open SDK's WXAPIFactory (the served SDK's API objects talk only to the
 * WeChat app, which is not here). It hands out a {@link StandInWXAPI}, which plays the WeChat
 * app's part of the sign-in. The SDK's model classes are the served ones, except SendAuth (stand-in).
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context, appId);
    }
}
