package app.transfer.error

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/** The error screen's argument "error", as the actions to it put it. */
class TransferErrorArgs(val error: TransferError) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TransferErrorArgs(bundle.getSerializable("error") as TransferError)
    }
}
