package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.domen.model.TransferData

/** The amount screen's argument, the transfer so far. */
class TransferAmountArgs(val transferData: TransferData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TransferAmountArgs(bundle.getSerializable("transferData") as TransferData)
    }
}
