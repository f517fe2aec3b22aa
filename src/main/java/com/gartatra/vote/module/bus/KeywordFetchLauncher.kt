package com.gartatra.vote.module.bus

import com.gartatra.vote.data.bean.BusLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class KeywordFetchLauncher(
    private val keywordsList: List<String>,
    private val model: BusLineListViewModel,
    private val keySecret: String,
    private val dataList: MutableList<BusLine>
) {
    /**
     * Starts one async job per keyword and returns without awaiting them, so dataList is still
     * filling after this call returns.
     */
    operator fun invoke(coroutineScope: CoroutineScope) {
        for (keyword in keywordsList) {
            coroutineScope.async {
                // Each keyword gets at most five attempts; an exception or a null returl_list
                // moves on to the next attempt.
                repeat(5) {
                    try {
                        val response = model.getApiService().getLineDataList(
                            "luxian",
                            "account@mail.example",
                            model.getCityLiveData().value ?: "",
                            keyword,
                            keySecret
                        )
                        // A single-element list reuses its own bus_linestrid as the reversed id;
                        // with two or more, element 1's id becomes element 0's reversed id.
                        // Only element 0 is kept: the other elements are the same line in the
                        // other direction, reached through bus_linestrid_reversed.
                        response.returl_list?.apply {
                            if (size > 1) {
                                this[0].bus_linestrid_reversed = this[1].bus_linestrid
                                dataList.add(this[0])
                            } else {
                                this[0].bus_linestrid_reversed = this[0].bus_linestrid
                                dataList.add(this[0])
                            }
                        } ?: return@repeat // no lines returned: try again
                        // Any non-null list ends this keyword's retries, even when nothing was
                        // added.
                        return@async
                    } catch (e: Exception) {
                        println("Error fetching data for keyword $keyword: ${e.message}")
                    }
                }
            }
        }
    }
}
