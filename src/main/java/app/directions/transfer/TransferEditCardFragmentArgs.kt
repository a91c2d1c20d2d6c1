package app.directions.transfer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.transfer.edit.card.TransferEditArgs

/** The card change's argument: the operation and the recipient's new names. */
class TransferEditCardFragmentArgs(val data: TransferEditArgs) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TransferEditCardFragmentArgs(bundle.getSerializable("data") as TransferEditArgs)
    }
}
