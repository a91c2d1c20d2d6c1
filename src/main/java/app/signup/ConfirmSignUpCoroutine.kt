/*
 * Logs in with the entered code, the phone from args, the push token and the advertising id,
 * passing empty strings for nulls, and reports success.
 */
package app.signup

import app.core.support.RequestState

suspend fun ConfirmSignUpViewModel.confirmSignUpCoroutine(code: String, referralCode: String) {
    loadingMutable.value = true
    val result = api().login(
        args.confirmSignUpArgs?.phone.orEmpty(),
        code,
        referralCode,
        pushToken.fetchString().content.orEmpty(),
        advertising.getId().orEmpty()
    )
    loadingMutable.value = false
    codeStateMutable.value = result is RequestState.ValueWithUrl
}
