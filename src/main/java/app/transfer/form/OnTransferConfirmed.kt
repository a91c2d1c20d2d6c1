/*
 * Navigates from the transfer screen to the withdraw-amount step, passing the transfer data.
 */
package app.transfer.form

import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.transfer.main.TransferFragment

fun TransferFragment.OnTransferConfirmed(transferData: TransferData) {
    TransferFragmentDirections.actionTransferToTransferWithdrawAmount(transferData).run {
        navigateTo(this)
    }
}
