/*
 * Maps the operation state strings to a status icon and a label resource. getByValue turns a raw
 * string into a constant and falls back to UNDEFINED for anything it does not recognise.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class OperationState(
    val value: String,
    @DrawableRes
    val drawableRes: Int,
    @StringRes
    val nameRes: Int
) {
    INVALID(
        "invalid",
        R.drawable.ic_status_failed,
        R.string.operation_state_invalid
    ),
    MONEY_CAPTURED(
        "money_captured",
        R.drawable.ic_status_not_received,
        R.string.operation_state_money_captured
    ),
    FINISHED(
        "finished",
        R.drawable.ic_status_done,
        R.string.operation_state_finished
    ),
    /**
     * UNDEFINED is also the fallback of getByValue, and it shares the failed icon with INVALID.
     */
    UNDEFINED(
        "undefined_state",
        R.drawable.ic_status_failed,
        R.string.operation_state_undefined
    ),
    CALLED_BACK(
        "called_back",
        R.drawable.ic_status_canceled,
        R.string.operation_state_called_back
    ),
    IN_PROCESS(
        "in_process",
        R.drawable.ic_status_in_progress,
        R.string.operation_state_in_progress
    );
    companion object {
        /**
         * Scans the constants in declaration order and compares exactly, so "finished" gives
         * FINISHED. "FINISHED" or null matches no value and gives UNDEFINED.
         */
        fun getByValue(value: String?): OperationState =
            values().firstOrNull { it.value == value } ?: UNDEFINED
    }
}
