package com.cyrafen.unistream.presentation.screens.sbp.transfer.replenish_operation_status

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs

/** The replenishment-status screen's argument: the replenishment, under "data". */
class SbpReplenishOperationStatusFragmentArgs(val operationData: SbpTransferArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SbpReplenishOperationStatusFragmentArgs(bundle.getSerializable("data") as SbpTransferArgs)
    }
}
