/*
 * Inflates one DelimiterBinding3 row for the settings list, passing false so the row is not
 * attached to the parent while it is inflated.
 */
package com.cyrafen.unistream.presentation.screens.sbp.link_account.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DelimiterBinding3

object AccountLinkViewCreator : Function2<LayoutInflater, ViewGroup, DelimiterBinding3> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DelimiterBinding3 =
        DelimiterBinding3.inflate(inflater, parent, false)
}
