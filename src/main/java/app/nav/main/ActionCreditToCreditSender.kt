package app.nav.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.CreditData

/** Credit form to the sender step, carrying the filled-in credit data. */
class ActionCreditToCreditSender(val creditData: CreditData) : NavDirections {
    override val actionId: Int get() = R.id.action_credit_to_credit_sender
    override val arguments: Bundle get() = bundleOf("creditData" to creditData)
}
