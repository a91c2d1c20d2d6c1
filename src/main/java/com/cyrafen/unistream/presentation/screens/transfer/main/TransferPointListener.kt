/*
 * Stores the chosen transfer point by assigning the view model's selectedTransferPoint value
 * directly rather than through a method.
 */
package com.cyrafen.unistream.presentation.screens.transfer.main

import com.cyrafen.unistream.domen.model.TransferPoint

class TransferPointListener(private val fragment: TransferFragment) : (TransferPoint) -> Unit {
    override fun invoke(transferPoint: TransferPoint) {
        with(fragment.viewModel) {
            selectedTransferPoint.value = transferPoint
        }
    }
}
