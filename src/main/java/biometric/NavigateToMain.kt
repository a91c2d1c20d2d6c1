package biometric

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.main.MainArgs

/** From the biometric offer to main, with the main args under "data". */
class NavigateToMain(private val args: MainArgs?) : NavDirections {
    override val actionId = R.id.action_biometric_to_main
    override val arguments get() = bundleOf("data" to args)
}
