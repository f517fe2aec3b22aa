/*
 * Callback that turns a passenger-list load into SelectPassengerViewModel state. In mode 0 it
 * copies each loaded passenger with a fixed fifth constructor value of 1. If select mode is on, it
 * restores check marks from selectedList, then recounts checks into selectedCount. Any other mode
 * clears the list. Order matters: passengers is assigned first, because selectedCount is read back
 * from it.
 */
package com.gartatra.vote.module.passenger

import com.gartatra.vote.data.bean.Passenger
import com.garvevia.base.data.bean.BaseBean

// mode 0 handles a loaded passenger list, any other mode a failed load
class PassengerListResultHandler(
    private val viewModel: SelectPassengerViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                with(result as BaseBean<*>) {
                    viewModel.passengers.value =
                        (data as Iterable<Passenger>).map { passenger ->
                            Passenger(
                                passenger.id,
                                passenger.passengerName,
                                passenger.idCard,
                                passenger.idType,
                                1,
                                passenger.mobile
                            )
                        }.also { list ->
                            // keep earlier selections, matched by id card and name
                            if (viewModel.selectMode.value == true) {
                                // A null selectedList counts as no earlier picks, so every row is
                                // then set unselected.
                                val curSelected = viewModel.selectedList.value ?: listOf()
                                // A row is checked only if both idCard and passengerName match an
                                // earlier pick. A row with the same idCard but a different name
                                // stays unchecked.
                                list.forEach { passengerInfo ->
                                    with(passengerInfo.selected) {
                                        set(curSelected.any { selected ->
                                            selected.idCard == passengerInfo.idCard && selected.passengerName == passengerInfo.passengerName
                                        })
                                    }
                                }
                            }
                        }
                    // Example: 3 rows loaded and 2 matching earlier picks gives a count of 2. With
                    // select mode off, the flags are left as the copy created them.
                    viewModel.selectedCount.value =
                        viewModel.passengers.value?.filter { passenger -> passenger.selected.get() }?.size

                }

            }

            else -> {
                // A failed load shows an empty list, but selectedCount keeps its previous value.
                viewModel.passengers.value = listOf()
            }
        }
    }
}
