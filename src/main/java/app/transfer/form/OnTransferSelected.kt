/*
 * Navigates from the transfer screen to the amount step, passing the transfer data.
 */
package app.transfer.form

import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment

fun TransferFragment.OnTransferSelected(transferData: TransferData) {
    TransferFragmentDirections.actionTransferToTransferAmount(transferData).run {
        navigateTo(this)
    }
}
