/*
 * Lists the operation kinds a points filter can select. Each kind pairs a type string with a
 * string resource for its display name.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.StringRes
import com.cyrafen.unistream.R

/**
 * type is the operation's string value, and nameRes points to the label shown for it.
 */
enum class PointsFilterOperation(val type: String, @StringRes val nameRes: Int) {
    /**
     * This entry and the next one form the default selection in PointsFilter.operations.
     */
    PAYOUT_ADDRESS_TRANSFER("PayoutAddressTransfer", R.string.operation_type_delivery_of_address_transfers),
    PAYOUT_ADDRESSLESS_TRANSFER(
        "PayoutAddresslessTransfer",
        R.string.operation_type_delivery_of_non_address_transfers
    ),
    SEND_ADDRESS_TRANSFER("SendAddressTransfer", R.string.operation_type_sending_of_address_transfers),
    SEND_ADDRESSLESS_TRANSFER("SendAddresslessTransfer", R.string.operation_type_sending_of_non_address_transfers),
    UNISTREAM_CARD_WITHDRAW("UnistreamCardWithdraw", R.string.operation_type_unistream_cards_issuing),
    CASH_TO_UNISTREAM_CARD("CashToUnistreamCard", R.string.operation_type_top_up_unistream_card),
    CURRENCY_EXCHANGE_BUY("CurrencyExchangeBuy", R.string.operation_type_currency_exchange_buying),
    CURRENCY_EXCHANGE_SELL("CurrencyExchangeSell", R.string.operation_type_currency_exchange_sale);
}
