package cardselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ui.args.MobileCardSelectionToTransferErrorAction
import app.ui.args.MobileCardSelectionToTransferWebViewAction
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/** Where the mobile top-up's card selection leads. */
object MobileCardSelectionFragmentDirections {
    fun actionMobileCardSelectionToAddCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mobile_card_selection_to_add_card)

    fun actionMobileCardSelectionToTransferWebView(url: String?): NavDirections =
        MobileCardSelectionToTransferWebViewAction(url)

    fun actionMobileCardSelectionToTransferError(error: TransferError): NavDirections =
        MobileCardSelectionToTransferErrorAction(error)
}
