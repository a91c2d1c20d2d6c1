/*
 * Signs up with the code. It first fetches a server value, then sends it with the phone, SMS
 * consent, country id (empty if none) and code. signUpSuccess is true only when both calls return
 * ValueWithUrl and the first carries a value.
 */
package app.signup2

import app.core.support.RequestState

suspend fun SignUpViewModel.singUp(
    code: String
) {
    mutableLoading.postValue(true)
    val dev = api().getServerTime()
    if (dev is RequestState.ValueWithUrl && dev.value != null) {
        signUpSuccess.postValue(
            api()
                .saveServerTime(
                    phoneNumber, allowSms, country.value?.id ?: "", code,
                    dev.value
                ) is RequestState.ValueWithUrl
        )
     } else {
         signUpSuccess.postValue(false)
     }
     mutableLoading.postValue(false)
}
