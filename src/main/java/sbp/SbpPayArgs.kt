package sbp

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the SBP pay screen: [arg] is the token intent id put under "tokenIntentId". */
class SbpPayArgs(val arg: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SbpPayArgs(requireNotNull(bundle.getString("tokenIntentId")))
    }
}
