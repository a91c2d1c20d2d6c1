/*
 * Holds the criteria for filtering points as mutable, serializable fields. Equality and hashing
 * are built from all eight fields, so two filters with the same settings compare equal.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

class PointsFilter : Serializable {

    var term: String? = null
    /**
     * A new filter starts with the two payout operations selected.
     */
    var operations: List<PointsFilterOperation> =
        listOf(
            PointsFilterOperation.PAYOUT_ADDRESS_TRANSFER,
            PointsFilterOperation.PAYOUT_ADDRESSLESS_TRANSFER
        )
    var unistreamOnly: Boolean = false
    var openNow: Boolean = false
    var everydayWorks: Boolean = false
    /**
     * An empty string means this currency is not set, and isFiltered counts any non-empty value as
     * an active criterion.
     */
    var rub: String = ""
    var usd: String = ""
    var eur: String = ""

    /**
     * Returns true once any single criterion is set. A non-empty operations list counts, so a
     * filter left at its defaults returns true.
     */
    fun isFiltered() = !term.isNullOrEmpty() || operations.isNotEmpty() || unistreamOnly || openNow || everydayWorks
            || rub.isNotEmpty() || usd.isNotEmpty() || eur.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is PointsFilter -> {
                term == other.term &&
                        operations == other.operations &&
                        unistreamOnly == other.unistreamOnly &&
                        openNow == other.openNow &&
                        everydayWorks == other.everydayWorks &&
                        rub == other.rub &&
                        usd == other.usd &&
                        eur == other.eur
            }
            else -> false
        }
    }

    /**
     * Mixes in the same fields that equals compares, so equal filters hash equally. Every field is
     * mutable, so changing any of them changes the hash.
     */
    override fun hashCode(): Int {
        var result = term?.hashCode() ?: 0
        result = 31 * result + operations.hashCode()
        result = 31 * result + unistreamOnly.hashCode()
        result = 31 * result + openNow.hashCode()
        result = 31 * result + everydayWorks.hashCode()
        result = 31 * result + rub.hashCode()
        result = 31 * result + usd.hashCode()
        result = 31 * result + eur.hashCode()
        return result
    }
}
