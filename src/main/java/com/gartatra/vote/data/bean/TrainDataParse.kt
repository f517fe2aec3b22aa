package com.gartatra.vote.data.bean

object TrainDataParse {

    // Turns a remaining-ticket marker into a ticket count label
    private fun parseYupiao(string: String?): String {
        return when (string) {
            "无", null -> {
                "0张"
            }
            "有" -> {
                "99张"
            }
            else -> {
                "${string}张"
            }
        }
    }

    // Turns a seat's bookable state into a ticket count label
    private fun parseSeatYupiao(info: TicketInfo?): String {
        // A null info or null bookable both yield "无票". Any other state falls through to the
        // inventory count.
        return when (info?.bookable) {
            "暂无车票", null -> {
                "无票"
            }
            "有车票" -> {
                // A null seatinventory is concatenated as the text "null", giving "null张".
                "${info?.seatinventory}张"
            }
            else -> {
                "${info?.seatinventory}张"
            }
        }
    }

    fun parseApiTrain(apiTrain: ApiTrain): Train {
        val prices = mutableListOf<String>()
        val ticketCounts = mutableListOf<String>()
        val tickets = mutableListOf<Ticket>()
        // The lists get one entry per ticket, so prices[i], ticketCounts[i] and tickets[i]
        // describe the same seat. A null ticket_info leaves them empty.
        apiTrain.ticket_info?.forEach {
            prices.add("${it.seatname}：¥${it.seatprice}")
            ticketCounts.add(parseSeatYupiao(it))
            val count = it.seatinventory ?: 0
            tickets.add(Ticket(tickets.size, it.seatname ?: "", count, if (count > 0) 1 else 0,
                it.seatprice?.toDouble() ?: 0.0, null, null, null))
        }
        return Train(
            apiTrain.trainumber ?: "",
            apiTrain.departstation ?: "",
            apiTrain.arrivestation ?: "",
            apiTrain.departtime ?: "",
            apiTrain.arrivetime ?: "",
            apiTrain.runtime,
            tickets,
            null,
            null
        )
    }
}
