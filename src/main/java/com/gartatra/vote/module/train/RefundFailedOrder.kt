package com.gartatra.vote.module.train

import com.gartatra.vote.data.bean.RefundRequest

/**
 * Refunds the whole pay order (blank amount) with a fixed reason.
 */
suspend fun refundFailedOrder(viewModel: TrainDetailViewModel, payId: String?) =
    viewModel.ticketApi.refundOrder(
        payId ?: "", RefundRequest(
            refund_reason = "下单失败退款"
        )
    )
