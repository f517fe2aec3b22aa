package com.gartatra.vote.module.bus

import com.gartatra.vote.data.bean.BusLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 查询线路并填充 [list]，含重试机制：
 *  1. 清空 [list] 后调用 ViewModel 查询线路，结果加入 [list]
 *  2. 出错时若重试次数已超过 10，则清零并回调空列表
 *  3. 否则递增重试次数，并在 [scope] 中启动延迟重试
 */
class BusLineLoadRetry(
    private val list: MutableList<BusLine>,
    private val model: BusLineListViewModel,
    private val keywords: String,
    private val action: (List<BusLine>) -> Unit
) {
    /**
     * Returns true when [list] holds the answer for the caller to report (the lines found, or
     * nothing once the retries ran out); false when a delayed retry took over the reporting.
     */
    suspend fun execute(scope: CoroutineScope): Boolean {
        try {
            // list is cleared first so a partly filled earlier attempt leaves no stale lines
            // behind.
            list.clear()
            val busLines = model.fetchBusLines(keywords)
            list.addAll(busLines)
            return true
        } catch (e: Exception) {
            // 出错时走下面的重试/终止分支
        }
        // After more than 10 retries the counter resets to 0 and the empty list is reported by
        // the caller, so the next search starts counting again.
        if (model.retryCount > 10) {
            model.retryCount = 0
            list.clear()
            return true
        } else {
            model.retryCount = model.retryCount + 1
            // The retry is launched in the given scope and is not awaited, so execute returns
            // before the retry finishes.
            scope.launch {
                BusLineSearchDelayed(model, keywords, action).execute()
            }
            return false
        }
    }
}
