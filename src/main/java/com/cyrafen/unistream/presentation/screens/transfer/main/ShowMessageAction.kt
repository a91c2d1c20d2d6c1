/*
 * Opens the received url through the fragment's context, which requireContext requires to be
 * attached.
 */
package com.cyrafen.unistream.presentation.screens.transfer.main

import app.ext.openLink

class ShowMessageAction(private val fragment: TransferFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.requireContext().openLink(url)
    }
}
