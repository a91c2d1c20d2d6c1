package app.transfer.form

import com.cyrafen.unistream.domen.model.TransferData

/** The transfer form's ways on, by the amount field that was filled. */
object TransferFragmentDirections {
    fun actionTransferToTransferAmount(transferData: TransferData) = ActionTransferToTransferAmount(transferData)

    fun actionTransferToTransferWithdrawAmount(transferData: TransferData) = ActionTransferToTransferWithdrawAmount(transferData)
}
