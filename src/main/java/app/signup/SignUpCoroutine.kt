/*
 * Fetches the server time and saves it together with the phone, ad-agreement flag, country id and
 * code. It only saves when the result is a ValueWithUrl holding a value, and clears loading either
 * way.
 */
package app.signup

import app.core.support.RequestState
import util.orFalse as isTrue

suspend fun ConfirmSignUpViewModel.signUpCoroutine(code: String) {
    loadingMutable.value = true
    val res = api().getServerTime()
    if (res is RequestState.ValueWithUrl && res.value != null) {
        api().saveServerTime(
            args.confirmSignUpArgs?.phone.orEmpty(),
            args.confirmSignUpArgs?.adAgreement.isTrue(),
            args.confirmSignUpArgs?.countryId.orEmpty(),
            code,
            res.value
        )
    }
    loadingMutable.value = false
}
