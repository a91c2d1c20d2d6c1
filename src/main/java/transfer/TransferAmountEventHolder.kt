package transfer

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.TransferData

/** Transfer amount to the sender step, carrying the transfer filled in so far. */
class TransferAmountEventHolder(val transferData: TransferData) : NavDirections {
    override val actionId: Int get() = R.id.action_transfer_amount_to_transfer_sender
    override val arguments: Bundle get() = bundleOf("transferData" to transferData)
}
