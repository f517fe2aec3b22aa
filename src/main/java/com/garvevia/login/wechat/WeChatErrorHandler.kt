/*
 * Logs every error from the WeChat login flow. Only a WxLoginException with errcode 40030 goes
 * further: it shows a toast and calls detach on the plugin. Other errors end the flow with nothing
 * emitted.
 */
package com.garvevia.login.wechat

import com.garvevia.base.util.AppContext
import com.garvevia.login.wechat.data.bean.WxLoginException
import com.garvevia.login.wechat.data.bean.WxResp
import device.DeviceUtils
import kotlinx.coroutines.flow.FlowCollector

class WeChatErrorHandler(
    private val plugin: WeChatLoginPlugin
) {

    suspend operator fun invoke(collector: FlowCollector<WxResp>, e: Throwable) {
        e.printStackTrace()
        if (e is WxLoginException) {
            e.wxResp?.errcode?.let {
                // 40030：登录凭证失效，需要重新登录
                if (it == 40030) {
                    DeviceUtils.postToast(AppContext.get(), "您的登录信息已过期，请重新登录")
                    plugin.detach()
                }
            }
        }
    }


}
