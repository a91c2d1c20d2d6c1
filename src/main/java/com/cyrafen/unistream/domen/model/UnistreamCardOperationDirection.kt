/*
 * Maps each direction code to a display string, colour and sign; getByValue turns a raw code into
 * one of the constants.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class UnistreamCardOperationDirection(
    val value: String,
    @StringRes
    val stringRes: Int,
    @ColorRes
    val colorRes: Int,
    val sign : String
) {
    CREDITING_OF_FUNDS("1", R.string.unistream_card_operation_direction_crediting, R.color.colorAccent, "+"), // Зачисление средств
    WRITE_OFF_OF_FUNDS("2", R.string.unistream_card_operation_direction_write_off, R.color.red, "-"); // Списание средств

    companion object {
        /**
         * A null or unmatched code falls back to CREDITING_OF_FUNDS, so "3" gives sign "+".
         */
        fun getByValue(value: String?): UnistreamCardOperationDirection = values().find { it.value == value } ?: CREDITING_OF_FUNDS
    }
}
