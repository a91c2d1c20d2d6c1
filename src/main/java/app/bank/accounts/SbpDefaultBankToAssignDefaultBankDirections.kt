package app.bank.accounts

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R

/** Default-bank screen to the assignment of the SBP default bank for the chosen account. */
class SbpDefaultBankToAssignDefaultBankDirections(val accountId: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_sbp_default_bank_to_sbp_assign_default_bank
    override val arguments: Bundle get() = bundleOf("accountId" to accountId)
}
