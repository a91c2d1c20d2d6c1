/*
 * Passes a user-picked operator to the view model's selectOperator, the same call made when a
 * country changes.
 */
package com.cyrafen.unistream.presentation.screens.mobile.main

import com.cyrafen.unistream.domen.model.MobileOperator

class OperatorSelectedHandler(private val fragment: MobileFragment) : (MobileOperator) -> Unit {
    override fun invoke(operator: MobileOperator) {
        fragment.viewModel.selectOperator(operator)
    }
}
