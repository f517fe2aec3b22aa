/*
 * Routes one callback result into the line-detail screen according to the selector fixed at
 * construction. Selector 0 rebuilds the station list as LineMap markers, 1 hands non-empty
 * real-time results to BusRealTimeUpdateTask on the view model's scope, and any other value
 * submits a real-time list to the recycler view's adapter. Each branch casts p1 without checking,
 * so the caller's payload type must match the selector.
 */
package com.gartatra.vote.module.bus

import androidx.lifecycle.viewModelScope
import com.gartatra.vote.data.bean.BusRealTime
import com.gartatra.vote.data.bean.BusRes
import com.gartatra.vote.data.bean.LineMap
import com.gartatra.vote.data.net.BusDataResult
import com.garvevia.base.base.BaseAdapter
import kotlinx.coroutines.launch

class LineDetailCallback(val fragment: LineDetailFragment,val selector:Int)  : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(selector){
            0->{
                val response = p1 as BusDataResult
                val viewModel = fragment.viewModel
                viewModel.setLoading(true)
                viewModel.getStationList().value = (viewModel.busDataResult.value?.returl_list?.stations?.mapIndexed { index, station ->
                    val isCurrentStation: Boolean =
                        station.bus_staname?.let { viewModel.currentStation?.contains(it) } == true
                    // A station is marked 2 when currentStation contains its name; otherwise it is
                    // marked 0 if first, 1 if last and -1 in between. With three stations and the
                    // middle one current, this gives 0, 2, 1. A one-station list takes the index-0
                    // branch, since the branches are checked in order.
                    when (index) {
                        0 -> LineMap(
                            if (isCurrentStation) {
                                2
                            } else {
                                0
                            }, station.bus_staname
                        )

                        // If the station count cannot be read, this expression is null and never
                        // equals an index.
                        viewModel.busDataResult.value?.returl_list?.stations?.size?.minus(1) -> {
                            LineMap(
                                if (isCurrentStation) 2 else 1, station.bus_staname
                            )
                        }

                        else -> {
                            LineMap(
                                if (isCurrentStation) {
                                    2
                                } else {
                                    -1
                                }, station.bus_staname
                            )
                        }
                    }

                } ?: emptyList())
            }

            1->{
                val result = p1 as List<BusRes?>?
                if (!result.isNullOrEmpty()) { // 如果结果为空，则不需要更新
                    fragment.viewModel.viewModelScope.launch {
                        BusRealTimeUpdateTask(fragment, result)()
                    }
                }
            }
            else->{
                val list  = p1 as List<BusRealTime>?
                if (list!!.isNotEmpty()) {
                    val adapter =
                        fragment.binding.realTimeRecyclerView.adapter as BaseAdapter<BusRealTime>
                    adapter.submitList(list)
                }
            }
        }
    }
}
