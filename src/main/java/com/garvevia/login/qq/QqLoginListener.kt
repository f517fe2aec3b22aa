/*
 * Handles the QQ SDK's answer to a login request. On success it copies the openid and token into
 * the shared Tencent instance and saves the session. It then shows a cancellable loading dialog
 * and, inside that dialog's lifecycle scope, runs a flow that loads user info by openid, routes
 * failures to QqLoginErrorHandler and hands results to LoginResultCollector. Error and cancel only
 * show a toast. The code relies on QqLoginPlugin.setUp having created tencent and attach having
 * set activity.
 */
package com.garvevia.login.qq

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.util.LoginResultCollector
import com.garvevia.commonbase.plugin.login.PlatformUserInfo
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject

class QqLoginListener(val plugin: QqLoginPlugin) : IUiListener {
    override fun onComplete(response: Any?) {
        val values = response as JSONObject
        val openid = values.optString("openid")
        plugin.tencent.setOpenId(openid)
        plugin.tencent.setAccessToken(
            values.optString("access_token"),
            values.optString("expires_in")
        )
        // Saving the session lets QqLoginPlugin.restoreSession load it again on a later start.
        plugin.tencent.saveSession(values)
        val loadingWindow = QMUITipDialog.Builder(plugin.activity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在登录中，请稍候")
            .create(true)
        loadingWindow.show()
        // The job is kept so the dialog's cancel listener can stop the request.
        val job = loadingWindow.lifecycleScope.launch {
            // 用 openid 获取用户信息，再交给登录结果处理
            val errorHandler = QqLoginErrorHandler(plugin, loadingWindow)
            // callbackFlow turns the callback-style OpenIdUserInfoFlow into a flow by passing it
            // the producer scope.
            MappingFlow(callbackFlow<PlatformUserInfo> { OpenIdUserInfoFlow(plugin, openid)(this) }, plugin, 1)
                .catch { with(errorHandler) { this@catch.invoke(it) } }
                .collect(LoginResultCollector(1, loadingWindow, plugin))
        }

        // Dismissing the dialog by cancel stops the in-flight lookup, so no result is delivered
        // after the user backs out.
        loadingWindow.setOnCancelListener { job.cancel() }

    }

    override fun onError(error: UiError?) {
        // If error is null, the template prints the text null as the code.
        Toast.makeText(
            plugin.activity,
            "QQ登录失败，错误码：${error?.errorCode}",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onCancel() {
        Toast.makeText(plugin.activity, "您取消了QQ登录", Toast.LENGTH_SHORT).show()
    }

    override fun onWarning(p0: Int) {
        println("LoginActivity.onWarning")
        println("p0 = [${p0}]")
    }

}
