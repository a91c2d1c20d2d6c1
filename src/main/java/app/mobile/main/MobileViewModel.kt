/*
 * Holds the state of a mobile top-up form: the country list, chosen country and operator, currency
 * limits, phone, amount and a validity flag. Countries come from mobileData or from appApi, and
 * both paths end in applyCountryData, which picks defaults and fills every field. isValid changes
 * only when the screen calls updateValidity; no setter here calls it.
 */
package app.mobile.main

import androidx.activity.q_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import util.orDefault
import util.orZero
import com.cyrafen.unistream.domen.model.MobileCountry
import com.cyrafen.unistream.domen.model.MobileData
import com.cyrafen.unistream.domen.model.MobileOperator
import com.cyrafen.unistream.domen.model.MobileOperatorType

class MobileViewModel(
    val mobileData: MobileData
) : BaseViewModel() {

    companion object {
        /**
         * Each pair is a currency code and the closed range of amounts accepted for it.
         */
        val LIMITS_EUR = "EUR" to 5.0..160.0
        val LIMITS_RUB = "RUB" to 50.0..15000.0
        val LIMITS_EMPTY = ""  to 0.0..0.0
    }

    private val countriesLive = MutableLiveData<List<MobileCountry>>()
    val countries: LiveData<List<MobileCountry>> get() = countriesLive

    val selectedCountryLive = MutableLiveEvent<MobileCountry?>()
    val selectedCountry: LiveData<MobileCountry?> get() = selectedCountryLive

    private val selectedOperatorLive = MutableLiveEvent<MobileOperator?>()
    val selectedOperator: LiveData<MobileOperator?> get() = selectedOperatorLive

    val limitsLive = MutableLiveEvent<Pair<String, ClosedFloatingPointRange<Double>>>()
    val limits: LiveData<Pair<String, ClosedFloatingPointRange<Double>>> get() = limitsLive

    val phoneLive = MutableLiveEvent<String?>()
    val phone: LiveData<String?> get() = phoneLive

    val amountLive = MutableLiveEvent<String?>()
    val amount: LiveData<String?> get() = amountLive

    /** The same state under the names the click dispatchers read. */
    @JvmField val selectedCountryData: LiveData<MobileCountry?> = selectedCountryLive
    @JvmField val selectedOperatorState: LiveData<MobileOperator?> = selectedOperatorLive
    @JvmField val currencyLimits: LiveData<Pair<String, ClosedFloatingPointRange<Double>>> = limitsLive
    @JvmField val phoneNumber: LiveData<String?> = phoneLive

    private val isValidLive = MutableLiveData<Boolean?>()
    val isValid: LiveData<Boolean?> get() = isValidLive

    /**
     * Countries already in mobileData are used with its preselected country and operator;
     * otherwise they are fetched, and a failed request or null value leaves every field unset.
     */
    init {
        launch {
            val predefinedCountries = mobileData.countries
            if (predefinedCountries != null) {
                applyCountryData(predefinedCountries, mobileData.country, mobileData.mobileOperator)
            } else {
                launch {
                    mutableLoading.value = true
                    val result = appApi().getMobileCountries()
                    mutableLoading.value =  false
                    if (result is RequestState.ValueWithUrl) {
                        val countries = result.value
                        if (countries != null) {
                            applyCountryData(countries)
                        }
                    }
                }
            }
        }
    }

    fun selectOperator(operator: MobileOperator) {
        selectedOperatorLive.value = operator
        // A TOP_UP_MOBILE operator gives EUR 5.0..160.0; any other type gives RUB 50.0..15000.0.
        limitsLive.value = if (operator.ucrmOperatorType == MobileOperatorType.TOP_UP_MOBILE) {
            LIMITS_EUR
        } else {
            LIMITS_RUB
        }
    }

    fun applyCountryData(
        countries: List<MobileCountry>,
        country: MobileCountry? = null,
        operator: MobileOperator? = null
    ) {
        countriesLive.value = countries
        // Overwritten below in the same call, so once this method returns, limits hold the EUR or
        // RUB pair.
        limitsLive.value = LIMITS_EMPTY

        // An explicit country wins, else the first in the list; an empty list leaves country and
        // operator null, and limits fall to RUB because null is not TOP_UP_MOBILE.
        val country = country ?: countries.firstOrNull()
        selectedCountryLive.value = country

        val operator = operator ?: country?.mobileOperators?.firstOrNull()
        selectedOperatorLive.value = operator

        limitsLive.value = if (operator?.ucrmOperatorType == MobileOperatorType.TOP_UP_MOBILE) {
            LIMITS_EUR
        } else {
            LIMITS_RUB
        }

        // Taken from mobileData on every call, replacing anything set before.
        phoneLive.value = mobileData.phone
        amountLive.value = mobileData.amount
    }

    fun updateValidity() {
        // True only with a country, an operator, a non-empty phone and the number derived from
        // amount inside the current range; 200 against EUR 5.0..160.0 is invalid.
        isValidLive.value = selectedCountry.value != null
                && selectedOperator.value != null
                && !phone.value.isNullOrEmpty()
                && limits.value?.second.orDefault().contains(tf.o.c(q_2.i(amount.value)).orZero())
    }
}
