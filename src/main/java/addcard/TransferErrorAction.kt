package addcard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/** From the card entry screen to the error screen. */
class TransferErrorAction(private val error: TransferError) : NavDirections {
    override val actionId: Int get() = R.id.action_add_card_to_transfer_error
    override val arguments: Bundle get() = bundleOf("error" to error)
}
