package phoneconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.domen.model.TransferData

/** The phone-transfer confirmation's argument, the transfer so far. */
class TransferPhoneArgs(val transferData: TransferData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TransferPhoneArgs(bundle.getSerializable("transferData") as TransferData)
    }
}
