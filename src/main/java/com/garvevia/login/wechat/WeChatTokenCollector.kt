/*
 * Collects a WeChat AccessToken, saves it to LocalStore and uses it to fetch the user's profile. A
 * successful response becomes a WeChat PlatformUserInfo that is emitted to the wrapped collector.
 * A failed response throws WxLoginException carrying it.
 */
package com.garvevia.login.wechat

import com.garvevia.commonbase.plugin.login.ILoginPlugin
import com.garvevia.commonbase.plugin.login.PlatformUserInfo
import com.garvevia.login.wechat.data.bean.AccessToken
import com.garvevia.login.wechat.data.bean.WxLoginException
import kotlinx.coroutines.flow.FlowCollector
import store.LocalStore

class WeChatTokenCollector(
    val collector: FlowCollector<PlatformUserInfo>,
    val plugin: WeChatLoginPlugin
) : FlowCollector<AccessToken> {
    override suspend fun emit(value: AccessToken) {
        val accessToken = value
        // The token is stored before the profile request, so it stays saved even if that request
        // fails.
        LocalStore.save(AccessToken::class.java, accessToken)
        plugin.weChatApi.getUserInfo(
            access_token = accessToken.access_token,
            openid = accessToken.openid
        ).run {
            if (isSuccess) {
                PlatformUserInfo(
                    openid,
                    nickname,
                    headimgurl,
                    ILoginPlugin.LoginType.WeChat
                )
            } else throw WxLoginException(this)
        }.run {
            // Emitting here suspends until the downstream collector has handled the user info.
            collector.emit(
                this
            )
        }

    }


}
