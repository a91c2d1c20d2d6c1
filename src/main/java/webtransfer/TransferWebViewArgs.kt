package webtransfer

import android.os.Bundle
import androidx.navigation.NavArgs

/** The payment page's web view gets "urlPart", the form body it posts to the gateway. */
class TransferWebViewArgs(val urlPart: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TransferWebViewArgs(bundle.getString("urlPart")!!)
    }
}
