package linkaccount

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.domen.model.BankAccountLink

/** The link detail screen's argument: the link picked in the settings list ("bankAccountLink"). */
class LinkAccountDetailArgs(val details: BankAccountLink) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LinkAccountDetailArgs(bundle.getSerializable("bankAccountLink") as BankAccountLink)
    }
}
