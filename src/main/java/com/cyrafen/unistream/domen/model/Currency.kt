package com.cyrafen.unistream.domen.model

import java.io.Serializable

class Currency(
        val id: String,
        val code: String,
        val codeIso: String,
        val paymentSystems: List<PaymentSystem>,
        val min: Long,
        val max: Long,
        val title: String,
        var selected: Boolean = false
) : Serializable {

    /**
     * codeIso and title are left empty with no payment systems; isDefault sets selected.
     */
    constructor(id: String, code: String, min: Long, max: Long, isDefault: Boolean) : this(
            id, code, "", listOf(), min, max, "", isDefault
    )

    companion object {
        // Builds a new preselected RUB instance each call, so changing selected never affects
        // other callers.
        fun getUnistreamCardReplenishmentCurrencies(): List<Currency> {
            return listOf(Currency("0", "RUB", 50, 600000, true))
        }

        fun getSbpCurrencies(): List<Currency> {
            return listOf(Currency("0", "RUB", 1, 100000, true))
        }
    }
}
