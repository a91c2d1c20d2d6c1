package datavalidation

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

/** The data-validation screen's argument: the accepted transfer, under "data". */
class SbpDataValidationArgs(val transferArgs: SbpTransferArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SbpDataValidationArgs(bundle.getSerializable("data") as SbpTransferArgs)
    }
}

/** Data validation -> the status of the confirmed transfer. */
class ActionDataValidationToTransfer(private val args: SbpTransferArgs) : NavDirections {
    override val actionId = R.id.action_sbp_data_validation_to_sbp_operation_status
    override val arguments get() = Bundle().apply { putSerializable("data", args) }
}
