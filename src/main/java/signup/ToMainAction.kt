package signup

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.main.MainArgs

/**
 * From the confirmed sign-up to the PIN creation (the way to main), with the main args under "data".
 */
class ToMainAction(private val args: MainArgs?) : NavDirections {
    override val actionId = R.id.action_confirm_sign_up_to_create_pin
    override val arguments get() = bundleOf("data" to args)
}
