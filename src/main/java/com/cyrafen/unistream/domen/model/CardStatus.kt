/*
 * Immutable wrapper that holds one BankAccountWithBalanceState value as its status.
 */
package com.cyrafen.unistream.domen.model

data class CardStatus(val status: BankAccountWithBalanceState)
