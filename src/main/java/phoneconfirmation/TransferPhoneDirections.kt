package phoneconfirmation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferData

/** Confirmed sender phone to the recipient step, carrying the transfer unchanged. */
class TransferPhoneDirections(val transferData: TransferData) : NavDirections {
    override val actionId: Int get() = R.id.action_transfer_phone_confirmation_to_transfer_recipient
    override val arguments: Bundle get() = bundleOf("transferData" to transferData)
}
