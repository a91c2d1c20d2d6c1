/*
 * Logs the second step of repeating a payment, then navigates with the given directions.
 */
package com.cyrafen.unistream.presentation.screens.operation.detail

import androidx.navigation.NavDirections

internal fun OperationDetailsFragment.repeatPaymentStep2(navController: NavDirections) {
    analytics.logInfo("repeat_payment_step2")
    navigateTo(navController)
}
