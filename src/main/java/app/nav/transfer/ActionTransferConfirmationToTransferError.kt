package app.nav.transfer

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/** From the SMS confirmation of a transfer to the error screen. */
class ActionTransferConfirmationToTransferError(private val error: TransferError?) : NavDirections {
    override val actionId: Int get() = R.id.action_transfer_confirmation_to_transfer_error
    override val arguments: Bundle get() = bundleOf("error" to error)
}
