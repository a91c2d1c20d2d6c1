package app.nav.sbp

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

/** The antifraud screen's argument: the transfer, under "data" as the transfer screen's action puts it. */
class SbpAntifraudConfirmationFragmentArgs(val data: SbpTransferArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SbpAntifraudConfirmationFragmentArgs(bundle.getSerializable("data") as SbpTransferArgs)
    }
}
