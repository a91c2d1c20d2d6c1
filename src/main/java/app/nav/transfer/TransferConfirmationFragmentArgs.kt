package app.nav.transfer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.transfer.confirmation.TransferConfirmationArgs

/** The SMS confirmation's argument: the request and its operation id. */
class TransferConfirmationFragmentArgs(val data: TransferConfirmationArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TransferConfirmationFragmentArgs(bundle.getSerializable("data") as TransferConfirmationArgs)
    }
}
