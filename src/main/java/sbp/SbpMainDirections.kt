package sbp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

/** The SBP main screen's cards: a transfer by phone number and a top-up from another bank open the transfer screen. */
class ActionSbpMainToSbpBook : NavDirections by ActionSbpMainToSbpTransfer(SbpTransferArgs(SbpAction.TRANSFER))

class ActionSbpMainToReplenishSbp : NavDirections by ActionSbpMainToSbpTransfer(SbpTransferArgs(SbpAction.REPLENISH))

class ActionSbpMainToSbpHistory : NavDirections by ActionOnlyNavDirections(R.id.action_sbp_main_to_sbp_history)
