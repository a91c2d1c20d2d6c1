package sbp

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

/** The operation-status screen's argument: the transfer with its operation, under "data". */
class OperationStatusArgs(val idOperation: SbpTransferArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OperationStatusArgs(bundle.getSerializable("data") as SbpTransferArgs)
    }
}
