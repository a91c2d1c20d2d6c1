package app.bank.accounts

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result.SbpDefaultBankAssignResultArgs

/** From the default-bank screen straight to its result screen, which shows [data]. */
class SbpDefaultBankToDefaultBankAssignResultDirections(private val data: SbpDefaultBankAssignResultArgs) : NavDirections {
    override val actionId = R.id.action_sbp_default_bank_to_sbp_default_bank_assign_result
    override val arguments get() = bundleOf("data" to data)
}
