/*
 * Deletes the view model's current passenger through the api by its id, or returns null without
 * any call when no passenger or id is set.
 */
package com.gartatra.vote.module.passenger

import com.gartatra.vote.data.bean.IdRequest
import com.garvevia.base.data.bean.BaseBean

suspend fun AddPassengerViewModel.deletePassenger(): BaseBean<Boolean>? {

    val id: Long = passenger.value?.id?.toLong() ?: return null
    return api.passengerDelete(
        IdRequest(id)
    )
}
