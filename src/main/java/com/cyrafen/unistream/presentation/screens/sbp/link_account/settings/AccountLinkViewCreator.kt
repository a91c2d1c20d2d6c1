package com.cyrafen.unistream.presentation.screens.sbp.link_account.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemAccountLinkBinding

/**
 * Inflates an item without attaching it to the parent. The list attaches it later.
 */
object AccountLinkViewCreator : Function2<LayoutInflater, ViewGroup, ItemAccountLinkBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemAccountLinkBinding =
        ItemAccountLinkBinding.inflate(inflater, parent, false)
}
