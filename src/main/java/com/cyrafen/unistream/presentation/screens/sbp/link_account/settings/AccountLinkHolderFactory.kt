/*
 * Wraps an inflated DelimiterBinding3 row in a BankAccountViewHolder; the settings list adapter
 * uses it as the holder factory for each row.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.settings

import app.binding.DelimiterBinding3
import app.linkaccount2.BankAccountViewHolder

object AccountLinkHolderFactory : Function1<DelimiterBinding3, BankAccountViewHolder> {
    override fun invoke(binding: DelimiterBinding3): BankAccountViewHolder =
        BankAccountViewHolder(binding)
}
