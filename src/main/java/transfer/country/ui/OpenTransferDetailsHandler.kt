/*
 * Navigates from the country screen to the transfer withdraw amount screen, passing the transfer
 * data as the action's argument.
 */
package transfer.country.ui

import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.transfer.country.TransferCountryFragment

class OpenTransferDetailsHandler(private val fragment: TransferCountryFragment) : (@ParameterName("it") TransferData) -> Unit {
  override fun invoke(it: TransferData) {
    fragment.navigateTo(ActionTransferCountryToTransferWithdrawAmount(it))
  }
}
