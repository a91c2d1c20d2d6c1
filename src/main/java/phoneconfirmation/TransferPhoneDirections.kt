package phoneconfirmation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferData

/**
 * The confirmed phone transfer, which the server opened already, on to the card choice that pays its
 * order (the card choice pays [TransferData.operation] when one is set), carrying the transfer unchanged.
 */
class TransferPhoneDirections(val transferData: TransferData) : NavDirections {
    override val actionId: Int get() = R.id.action_transfer_phone_confirmation_to_transfer_card_selection
    override val arguments: Bundle get() = bundleOf("transferData" to transferData)
}
