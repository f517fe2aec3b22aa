/*
 * Wraps the Tencent QQ SDK as a LoginPlugin. setUp reads QQ_APP_ID from manifest meta-data and
 * creates the Tencent instance. attach stores the activity and starts login with the shared
 * listener, and handleActivityResult feeds REQUEST_LOGIN results back to that same listener.
 * restoreSession reloads a saved session and checks it through QqLoginTokenListener. detach logs
 * out and clears the stored member info and login state.
 */
package com.garvevia.login.qq

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import auth.AuthStateHolder
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.tencent.connect.common.Constants
import com.tencent.tauth.Tencent
import store.LocalStore

/**
 * QQ登录相关封装
 */
class QqLoginPlugin(
    val application: Application,
    val baseApi: BaseApi,

    ) : LoginPlugin() {
    // QQ 登录
    lateinit var tencent: Tencent
    /**
     * Stays null until attach; the listener uses it for dialogs and toasts.
     */
    var activity: ComponentActivity? = null
    /**
     * One listener instance serves both login() and handleResultData, so both paths run the same
     * completion logic.
     */
    val listener = QqLoginListener(this)


    override fun handleActivityResult(requestCode: Int, data: Intent?): Boolean {
        // Returns true only for REQUEST_LOGIN, telling the caller the result was consumed.
        return when (requestCode) {
            Constants.REQUEST_LOGIN -> {
                Tencent.handleResultData(data, listener)
                true
            }
            else -> false
        }
    }

    // 恢复本地保存的登录会话并校验
    override fun restoreSession() {
        Tencent.setIsPermissionGranted(true)
        val session = tencent.loadSession(tencent.appId)
        // No saved session means nothing is checked and the user stays logged out.
        if (session != null) {
            tencent.initSessionCache(session)
            tencent.checkLogin(QqLoginTokenListener(this))
        }
    }

    override fun setUp() {
        // 从 AndroidManifest 的 meta-data 读取 QQ_APP_ID
        var appId = ""
        try {
            val applicationInfo = application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing metaData bundle or key leaves appId empty, which the check below rejects.
            applicationInfo.metaData?.get("QQ_APP_ID")?.toString()?.let { appId = it }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (appId.isEmpty())
            throw IllegalArgumentException("没有在gradle.properties中设置QQ_APP_ID")
        // Assigns the lateinit tencent; restoreSession, attach and detach all read it, so this must
        // run before them.
        tencent = Tencent.createInstance(appId, application, application.packageName)
    }

    override fun attach(activity: ComponentActivity) {
        this.activity = activity
        // Requests the get_simple_userinfo scope.
        tencent.login(this.activity, "get_simple_userinfo", listener)
    }


    override fun detach() {
        tencent.logout(application)
        LocalStore.delete(MemberUserInfo::class.java)
        // postValue lets this run off the main thread; null marks the logged-out state.
        AuthStateHolder.loginState.postValue(null)
    }


}
