/*
 * Suspending extension that loads the passengers for one openId through the api and returns the
 * raw response wrapper.
 */
package com.gartatra.vote.module.passenger

import com.gartatra.vote.data.bean.OpenIdRequest
import com.gartatra.vote.data.bean.Passenger
import com.garvevia.base.data.bean.BaseBean

suspend fun SelectPassengerViewModel.fetchPassengerList(openId: String): BaseBean<List<Passenger>> {

    return api.passengerList(OpenIdRequest(openId))

}
