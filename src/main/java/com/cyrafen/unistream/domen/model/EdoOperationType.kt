/*
 * Maps operation type strings to enum constants, each carrying a string resource id for its
 * display name; lookup by string goes through the companion's getByValue.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class EdoOperationType(val value: String, @StringRes val nameRes: Int) {

    TRANSFER("Transfer", R.string.edo_operation_type_transfer),
    PAYOUT_REVOKED_TRANSFER("PayoutRevokedTransfer", R.string.edo_operation_type_payout_revoked_transfer),
    WIRE_TRANSFER("WireTransfer", R.string.edo_operation_type_wire_transfer),
    UNISTREAM_CARD_WITHDRAW("UnistreamCardWithdraw", R.string.edo_operation_type_unistream_card_withdraw),
    CASH_TO_UNISTREAM_CARD("CashToUnistreamCard", R.string.edo_operation_type_cash_to_unistream_card),
    PAYOUT_TRANSFER("PayoutTransfer", R.string.edo_operation_type_payout_transfer);

    companion object {
        /**
         * Matching is exact and case-sensitive, and null or unknown input falls back to TRANSFER;
         * for example, "WireTransfer" gives WIRE_TRANSFER, while "wiretransfer" gives TRANSFER.
         */
        fun getByValue(type: String?) = values().firstOrNull { it.value == type } ?: TRANSFER
    }
}
