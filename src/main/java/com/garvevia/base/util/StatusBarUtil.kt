package com.garvevia.base.util

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status-bar helper of the app: [translucent] lays the window under a translucent status bar,
 * [setLightMode] switches the status-bar icons to their dark (light-mode) form.
 */
object StatusBarUtil {
    @JvmStatic
    fun translucent(activity: Activity) {
        QMUIStatusBarHelper.translucent(activity)
    }

    @JvmStatic
    fun setLightMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
