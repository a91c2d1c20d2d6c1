/*
 * Holds the sign-up form state: phone number, entered digits, consent flags and country. The
 * country is reset to the RUS entry on each country list update and replaced by any user
 * selection, so whichever source emitted last wins. updateValidity enables Next only when the form
 * is complete.
 */
package app.signup2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.ext.digitsOnly
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.presentation.screens.main.MainArgs

class SignUpViewModel(val mainArgs: MainArgs) : BaseViewModel() {
    val locale = api().locale
    val countries = api().countriesLiveData
    var phoneNumber = ""
    var enteredDigits = ""
    var allowSms = true
    var nameFilled = true
    var termsAccepted = true

    val selectedCountry = MutableLiveData<Country?>()
    val country = MediatorLiveData<Country>().apply {
        addSource(api().countriesLiveData) { countries ->
            value = countries?.firstOrNull { it.code3Letter == "RUS" }
        }
        addSource(selectedCountry) { country -> value = country }
    }

    val isNextEnabled = MutableLiveData<Boolean?>()
    val nextEnabled: MutableLiveData<Boolean?> = isNextEnabled
    val signUpSuccess = MutableLiveEvent<Boolean>()
    val signUpSuccessEvent: MutableLiveEvent<Boolean> = signUpSuccess

    init {
        mutableLoading.postValue(false)
    }

    fun updatePhoneNumber(separator: String) {
        phoneNumber = "${country.value?.phoneCode?.digitsOnly() ?: ""}$separator"
    }

    /**
     * For example, a 10-character mask needs exactly 10 entered digits. With no country the
     * expected length is 0, but the null check still keeps Next disabled.
     */
    fun updateValidity() {
        isNextEnabled.value = enteredDigits.length == (country.value?.phoneMask?.length ?: 0)
                && phoneNumber.isNotEmpty()
                && country.value != null && nameFilled && termsAccepted
    }
}
