package com.gartatra.vote.module.bus

import com.gartatra.vote.data.bean.BusLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 车次列表加载协程任务：
 *  1. 在 IO 调度器执行 BusLineLoadRetry（含重试逻辑）
 *  2. 最终通过 action 回调将结果传递给调用方
 */
class BusLineLoadCoroutine(
    private val model: BusLineListViewModel,
    private val keywords: String,
    private val action: (List<BusLine>) -> Unit
) {
    suspend fun execute() {
        val list = ArrayList<BusLine>()
        val report = withContext(Dispatchers.IO) {
            BusLineLoadRetry(list, model, keywords, action).execute(this)
        }
        // This runs after the IO block, on the caller's thread; when a retry was started, that
        // retry reports instead, so action runs once per search.
        if (report) {
            action(list)
        }
    }
}
