package app.signin

import androidx.biometric.BiometricPrompt
import app.binding.KeyboardBinding
import com.cyrafen.unistream.presentation.screens.auth.sign_in.NavigateToMainAction
import com.cyrafen.unistream.presentation.screens.auth.sign_in.SignInFragment

/** A recognised fingerprint signs in as a correct PIN does. */
open class FingerprintSuccessHandler(val fragment: SignInFragment) :
    (BiometricPrompt.AuthenticationResult) -> Unit {
    override fun invoke(result: BiometricPrompt.AuthenticationResult) = NavigateToMainAction(fragment)()
}

/** The prompt closed on an error; unless the user dismissed it, the PIN cells show the error. */
open class FingerprintErrorHandler(val fragment: SignInFragment) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
            (fragment.binding as KeyboardBinding).keyboardControl.onCodeWrong()
        }
    }
}

/** A fingerprint was not recognised; the prompt stays open and the PIN cells show the error. */
open class FingerprintCancelHandler(val fragment: SignInFragment) : () -> Unit {
    override fun invoke() = (fragment.binding as KeyboardBinding).keyboardControl.onCodeWrong()
}

// The names the fingerprint key's click listener uses for the same handlers.
class FingerprintSuccessCallback(fragment: SignInFragment) : FingerprintSuccessHandler(fragment)
class FingerprintErrorCallback(fragment: SignInFragment) : FingerprintErrorHandler(fragment)
class FingerprintFailedCallback(fragment: SignInFragment) : FingerprintCancelHandler(fragment)
