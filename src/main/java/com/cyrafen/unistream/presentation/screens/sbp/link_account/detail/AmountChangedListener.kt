package com.cyrafen.unistream.presentation.screens.sbp.link_account.detail

import app.binding.AmountAccountBinding
import app.ext.setEnabledWithDimming

/** The amount dialog's result: kept and shown; saving needs a non-zero amount and a chosen account. */
class AmountChangedListener(
    private val fragment: LinkAccountDetailFragment,
    private val binding: AmountAccountBinding
) : (String, Double) -> Unit {
    override fun invoke(text: String, amount: Double) {
        fragment.viewModel.amount = amount
        binding.amount.setAmount(text)
        binding.actionButtonOne.setEnabledWithDimming(amount != 0.0 && fragment.viewModel.selectedAccount != null)
    }
}
