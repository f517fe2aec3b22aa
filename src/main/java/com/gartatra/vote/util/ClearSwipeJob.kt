package com.gartatra.vote.util

import kotlinx.coroutines.delay

object ClearSwipeJob {
    /**
     * Waits 3 seconds, then closes the open drawer of the group, if any, and cancels the stored
     * job.
     */
    suspend fun run() {
        delay(3000)
        SwipeSetup.swipeHelper.markNoCurrent()
        SwipeSetup.job?.cancel()
    }
}
