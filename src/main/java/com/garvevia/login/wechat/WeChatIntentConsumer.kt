/*
 * Receives new intents for an activity, makes each one the activity's current intent, and parses
 * it with ParseIntentJob in lifecycleOwner's coroutine scope.
 */
package com.garvevia.login.wechat

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

data class WeChatIntentConsumer(
    private val activity: ComponentActivity,
    private val lifecycleOwner: ComponentActivity,
    private  val loginPlugin: WeChatLoginPlugin
) : Consumer<Intent> {
    override fun accept(newIntent: Intent) {
        // Code that later reads activity.intent sees the newest intent, not the one that first
        // started the activity.
        activity.intent = newIntent
        lifecycleOwner.lifecycleScope.launch(block = ParseIntentJob(loginPlugin, activity, newIntent))
    }

}
