package write_off

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.sbp.write_off_without_confirmation.SbpWriteOffWithoutConfirmationArgs

/** The write-off screen's argument, under "data" as the write-off confirmation's action puts it. */
class WriteOffArgs(val args: SbpWriteOffWithoutConfirmationArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WriteOffArgs(bundle.getSerializable("data") as SbpWriteOffWithoutConfirmationArgs)
    }
}
