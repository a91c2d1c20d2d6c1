/*
 * Maps weekday codes like "Mon" to a zero-based number (MONDAY 0 to SUNDAY 6) and a string
 * resource for the day's name.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class TransferPointWorkingDay (
    val value: String,
    val number: Int,
    @StringRes val nameRes: Int
) {
    MONDAY("Mon", 0, R.string.monday),
    TUESDAY("Tue", 1, R.string.tuesday),
    WEDNESDAY("Wed", 2, R.string.wednesday),
    THURSDAY("Thu", 3, R.string.thursday),
    FRIDAY("Fri", 4, R.string.friday),
    SATURDAY("Sat", 5, R.string.saturday),
    SUNDAY("Sun", 6, R.string.sunday);

    companion object {
        /**
         * Matching is exact and case-sensitive, so any unmatched code, such as "mon", yields
         * MONDAY.
         */
        fun getByValue(value: String) = values().find { it.value == value } ?: MONDAY
    }
}
