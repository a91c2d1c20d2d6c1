package details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.domen.model.SbpOperation

/** The SBP operation detail screen's argument: the operation under the key "operation", as the history's action puts it. */
data class SbpOperationDetailArgs(val operation: SbpOperation) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SbpOperationDetailArgs = SbpOperationDetailArgs(bundle.getSerializable("operation") as SbpOperation)
    }
}
