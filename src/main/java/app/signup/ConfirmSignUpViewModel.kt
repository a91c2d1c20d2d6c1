/*
 * Holds sign-up confirmation state. confirmSignUp launches confirmSignUpCoroutine, which logs in
 * using pushToken, advertising and args and sets codeStateMutable to whether the login succeeded.
 */
package app.signup

import app.base.BaseViewModel
import app.analytics.CardRepository
import app.analytics.RemoteFlagSource
import app.core.support.MutableLiveEvent
import com.cyrafen.unistream.presentation.screens.main.MainArgs

class ConfirmSignUpViewModel(
    val pushToken: RemoteFlagSource,
    val advertising: CardRepository,
    val args: MainArgs
) : BaseViewModel() {

    /**
     * codeState and codeSent return this same event object, so observers of either see every value
     * written here.
     */
    val codeStateMutable = MutableLiveEvent<Boolean>()
    val codeState: MutableLiveEvent<Boolean> = codeStateMutable
    val codeSent: MutableLiveEvent<Boolean> get() = codeState

    /** Confirms the sign-up with the SMS [code], identifying this device by [androidId]. */
    fun confirmSignUp(androidId: String, code: String) = launch { confirmSignUpCoroutine(androidId, code) }

    init {
        api().locale
    }
}
