/*
 * Suspending extension that wraps openid, name and idCard into an AddPassengerRequest and returns
 * the api's passengerAdd response unchanged.
 */
package com.gartatra.vote.module.passenger

import com.gartatra.vote.data.bean.AddPassengerRequest
import com.gartatra.vote.data.bean.Passenger
import com.garvevia.base.data.bean.BaseBean

suspend fun AddPassengerViewModel.addPassenger(
    openid: String,
    name: String,
    idCard: String
): BaseBean<Passenger> {

    return api.passengerAdd(
        AddPassengerRequest(
            openid,
            name,
            idCard
        )
    )

}
