/*
 * Pairs an SBP confirmation push with bank accounts carrying balances, serializable as one object.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class SbpPushDetails(val confirmationPush: SbpConfirmationPush, val bankAccounts: List<BankAccountWithBalance>) :
    Serializable
