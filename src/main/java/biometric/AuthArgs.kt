package biometric

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.main.MainArgs

/** Arguments of the biometric offer: the main args it passes on to main. */
data class AuthArgs(val args: MainArgs?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AuthArgs(bundle.getSerializable("data") as MainArgs?)
    }
}
