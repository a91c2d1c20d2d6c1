package app.main

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.main.MainArgs

/** From PIN creation to main, with the main args under "data". */
class ActionCreatePinToMain(private val args: MainArgs?) : NavDirections {
    override val actionId = R.id.action_create_pin_to_main
    override val arguments get() = bundleOf("data" to args)
}

/** From PIN creation to the biometric offer, with the main args under "data". */
class ActionCreatePinToBiometric(private val args: MainArgs?) : NavDirections {
    override val actionId = R.id.action_create_pin_to_biometric
    override val arguments get() = bundleOf("data" to args)
}
