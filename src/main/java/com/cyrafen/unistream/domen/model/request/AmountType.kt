/*
 * Names the two amount kinds, each carrying its string value for the wire.
 */
package com.cyrafen.unistream.domen.model.request

enum class AmountType(val value: String) {
    ACCEPTED_AMOUNT("AcceptedAmount"),
    WITHDRAW_AMOUNT("WithdrawAmount")
}
