package com.garvevia.login.qq

import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.garvevia.commonbase.plugin.login.PlatformUserInfo
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import device.DeviceUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import org.json.JSONObject

/**
 * Like QqUserInfoListener, but takes the openId from the caller rather than the Tencent session.
 */
class OpenIdUserInfoListener(
    private val openId: String?,
    private val scope: ProducerScope<PlatformUserInfo>,
    private val plugin: QqLoginPlugin
) : DefaultUiListener() {

    override fun onComplete(response: Any?) {
        super.onComplete(response)
        val json: JSONObject = response as JSONObject
        val data = PlatformUserInfo(
            openId!!,
            json.optString("nickname"),
            json.optString("figureurl_qq"),
            ILoginPlugin.LoginType.QQ
        )
        scope.trySendBlocking(data)
        scope.close()
    }

    override fun onError(e: UiError?) {
        super.onError(e)
        // The toast is skipped when no activity is attached. The channel is closed with the error,
        // so the login flow's catch dismisses the loading dialog.
        plugin.activity?.let { DeviceUtils.postToast(it, "QQ登录失败，错误码：" + e?.errorCode) }
        scope.close(IllegalStateException("QQ user info error " + e?.errorCode))
    }
}
