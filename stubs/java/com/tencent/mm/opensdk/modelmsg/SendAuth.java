// Stand-in for the WeChat open SDK's SendAuth request / response (the served classes fail the JVM verifier).
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat open SDK's SendAuth request / response (the served SDK's classes carry
 * no stack map frames and fail the JVM's bytecode verifier here). The members the app and the
 * WeChat stand-in use: the request's scope and state, the response's code and state, and the
 * response's trip through the intent bundle the WeChat app sends.
 */
public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        @Override
        public boolean checkArgs() {
            return true;
        }
    }

    public static class Resp extends BaseResp {
        private static final String KEY_CODE = "sendauth_resp_code";
        private static final String KEY_STATE = "sendauth_resp_state";

        public String code;
        public String state;

        public Resp() {
        }

        public Resp(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(KEY_CODE, code);
            bundle.putString(KEY_STATE, state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString(KEY_CODE);
            state = bundle.getString(KEY_STATE);
        }

        @Override
        public boolean checkArgs() {
            return true;
        }
    }
}
