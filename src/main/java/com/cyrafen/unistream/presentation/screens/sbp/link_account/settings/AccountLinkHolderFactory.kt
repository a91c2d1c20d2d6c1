package com.cyrafen.unistream.presentation.screens.sbp.link_account.settings

import databinding.ItemAccountLinkBinding
import app.linkaccount2.BankAccountViewHolder

/**
 * Wraps each inflated item binding in a BankAccountViewHolder.
 */
object AccountLinkHolderFactory : Function1<ItemAccountLinkBinding, BankAccountViewHolder> {
    override fun invoke(binding: ItemAccountLinkBinding): BankAccountViewHolder =
        BankAccountViewHolder(binding)
}
