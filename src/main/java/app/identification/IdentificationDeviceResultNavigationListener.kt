package app.identification

import com.cyrafen.unistream.presentation.screens.identification.device_result.IdentificationDeviceResultFragment

/** The app bar's back arrow leaves the result screen the way its main button does. */
class IdentificationDeviceResultNavigationListener(private val fragment: IdentificationDeviceResultFragment) : () -> Unit {
    override fun invoke() = fragment.finishFlow()
}
