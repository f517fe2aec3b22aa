package com.gartatra.vote.module.order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gartatra.vote.data.bean.Order
import com.gartatra.vote.data.net.TnBuyTicketApi
import com.gartatra.vote.module.base.MyBaseViewModel
import auth.AuthStateHolder
import device.DeviceUtils.postToast

/**
 * Loads the signed-in user's orders into orderList, which is cleared to an empty list on failure
 * or when nobody is logged in.
 */
class OrderListViewModel(val app: Application, val ticketApi: TnBuyTicketApi) :
    MyBaseViewModel(app) {
    val orderList = MutableLiveData<List<Order>?>()


    fun loadOrders(callback: () -> Unit) {
        val openId = AuthStateHolder.loginState.value?.openid ?: ""
        // Not logged in: clear the list and finish right away
        if (openId.isEmpty()) {
            postToast(app, "请先登录")
            orderList.value = emptyList()
            callback()
            return
        }
        // OrderListCallback type 0 stores the records on success and type 1 shows a toast and
        // empties the list; callback runs once the request completes either way.
        val task = request { OrderListFetcher(this@OrderListViewModel, openId).fetch() }
        task.onSuccess = OrderListCallback(this, 0)
        task.onError = OrderListCallback(this, 1)
        task.onComplete = { callback() }
    }

    /**
     * Refunds the payment of order (shown for orders whose tickets were not issued);
     * OrderListCallback 2 shows the answer, 3 a failure.
     */
    fun refundOrder(order: Order) {
        val task = request { RefundOrderRequester(this, order.payId, order.orderStatus).request() }
        task.onSuccess = OrderListCallback(this, 2)
        task.onError = OrderListCallback(this, 3)
    }
}
