/*
 * Logs the first step of repeating a payment, then navigates with the directions.
 */
package com.cyrafen.unistream.presentation.screens.operation.history

import androidx.navigation.NavDirections

internal fun HistoryFragment.repeatPaymentStep1(navController: NavDirections) {
    analytics.logInfo("repeat_payment_step1")
    navigateTo(navController)
}
