/*
 * Callback for a chosen bank account. It logs an analytics click event first, then opens the card
 * replenishment screen for that account.
 */
package com.cyrafen.unistream.presentation.screens.main

import analytics.AnalyticsEvents
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import app.main2.ActionMainToUnistreamCardReplenishment

internal class TransferToBankAccountLambda(private val fragment: MainFragment) : (BankAccountWithBalance) -> Unit {
    override fun invoke(bankAccount: BankAccountWithBalance) {
        AnalyticsEvents.log(fragment.analytics, "step1_click_button_success_transfer")
        // The account id is passed as a string, so its toString form reaches the destination.
        fragment.navigateTo(ActionMainToUnistreamCardReplenishment(bankAccount.id.toString()))
    }
}
