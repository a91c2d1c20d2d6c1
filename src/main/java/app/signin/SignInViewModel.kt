package app.signin

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.payments.AppApi
import com.cyrafen.unistream.data.local.Prefs
import com.cyrafen.unistream.presentation.screens.main.MainArgs
import org.koin.core.component.inject

/**
 * Sign-in by PIN: an entered PIN is checked against the one saved on this device when it was
 * created.
 */
class SignInViewModel(val mainArgs: MainArgs?) : BaseViewModel() {

    private val prefs: Prefs by inject()

    /** The session; the screen logs out through it after too many wrong PINs. */
    val service: AppApi get() = primaryErrorSource

    /** The fingerprint prompt is offered only when the user turned biometrics on. */
    val showFingerprint: Boolean get() = service.isBiometricsEnabled()

    private val successEvent = MutableLiveEvent<Boolean>()

    /** One value per checked PIN: true when it matches the saved PIN. */
    val success: LiveData<Boolean> = successEvent

    fun checkPin(pin: String) {
        successEvent.value = pin == prefs.pin
    }
}
