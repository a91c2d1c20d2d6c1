/*
 * Works out where repeating a past operation should navigate by checking, in order, that its
 * recipient country, currency and payment system are still offered, then passing prefilled
 * TransferData to transferNavigation or transferNavigationBasic. Most failed checks log, call
 * onFailure(initError) and return null. A missing currency or a changed source currency instead
 * navigates with less data filled in.
 */
package app.transfer

import android.util.Log
import androidx.navigation.NavDirections
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.PaymentType
import util.orZero

suspend fun RepeatTransferUseCase.processTransferData(): NavDirections? {
    // An empty list passes this check but then fails the country match below.
    val countriesResponse = mainRepository.loadTransferCountries()
    val validCountries = countriesResponse.value
    if (validCountries == null) {
        Log.d("RepeatTransferUseCase", "No transfer countries")
        onFailure(initError)
        return null
    }

    val validCountry = validCountries.firstOrNull { country -> country.id == operation.recipientCountry.id }
    if (validCountry == null) {
        Log.d("RepeatTransferUseCase", "Transfer country is not actual")
        onFailure(initError)
        return null
    }
    val response = mainRepository.getCountryByCode(validCountry.id)
    if (response !is RequestState.ValueWithUrl<*>) {
        Log.d("RepeatTransferUseCase", "Transfer country not received")
        // A response whose description is "Errors::TechnicalWork" returns null without calling
        // onFailure.
        if(response.description != "Errors::TechnicalWork"){
            onFailure(initError)
        }
        return null
    }
    val country = response.value
    val currencies = country?.currencies
    val transferCurrency = currencies?.firstOrNull { it.code == operation.recipientCurrencyCode }

    // When the country or currency is gone, navigation gets null currency and source fields, and
    // onFailure runs only if transferNavigationBasic returns null.
    if (country == null || transferCurrency == null) {
        Log.d("RepeatTransferUseCase", "Recipient currency is not actual")
        return transferNavigationBasic(
            operation.toTransferData(locale, country, null, null, null)
        ) ?: run {
            Log.d("RepeatTransferUseCase", "Transfer country is not actual")
            onFailure(initError)
            null
        }
    }

    val paymentSystems = transferCurrency?.paymentSystems
    val validPaymentSystem = paymentSystems?.firstOrNull { it.code == operation.getWithdrawType() }
    if (validPaymentSystem == null) {
        Log.d("RepeatTransferUseCase", "Payment system is not actual")
        onFailure(initError)
        return null
    }

    val config = mainRepository.profileLiveData.value
    val countryConfig = config?.country
    val writeOffCurrency = countryConfig?.writeOffCurrency
    // A missing profile, country or id becomes 0, so currencyId is "0"; an id of 12 gives "12".
    val currencyId = countryConfig?.writeOffCurrencyId.orZero().toString()
    // A source currency that differs from the profile's write-off currency skips the
    // payment-system routing below and uses transferNavigation with the recipient currency but no
    // source data.
    val sourceCurrencyCode = if (writeOffCurrency == operation.sourceCurrencyCode) {
        currencyId
    } else {
        Log.d("RepeatTransferUseCase", "Source currency code is not actual")
        val data = operation.toTransferData(locale, country, transferCurrency, null, null)
        return transferNavigation(data) ?: run {
            Log.d("RepeatTransferUseCase", "Payment system is not actual")
            onFailure(initError)
            null
        }
    }

    val isAddressRequired = country.isAddressRequired

    val mainFlowData = operation.toTransferData(
        locale, country, transferCurrency, writeOffCurrency, sourceCurrencyCode
    )
    // CARD and WALLYPAY use the basic builder only when the country requires an address; the
    // listed international schemes and unmatched codes use the basic one, and the rest use the
    // regular one.
    val navigation = when (validPaymentSystem.code) {
        PaymentType.CARD -> {
            if (isAddressRequired) {
                transferNavigationBasic(mainFlowData)
            } else {
                transferNavigation(mainFlowData)
            }
        }
        PaymentType.WALLYPAY -> {
            if (isAddressRequired) {
                transferNavigationBasic(mainFlowData)
            } else {
                transferNavigation(mainFlowData)
            }
        }
        PaymentType.SEPA -> {
            transferNavigation(mainFlowData)
        }
        PaymentType.BANK_DEPOSIT -> {
            transferNavigation(mainFlowData)
        }
        PaymentType.VISA, PaymentType.MASTERCARD, PaymentType.MIR, PaymentType.UNIONPAY,
        PaymentType.ARCA,
        -> {
            transferNavigationBasic(mainFlowData)
        }
        PaymentType.UZ_CARD, PaymentType.HUMO, PaymentType.TAJIKISTAN_CARD, PaymentType.ELCART -> {
            transferNavigation(mainFlowData)
        }
        else -> {
            transferNavigationBasic(mainFlowData)
        }
    }
    // Only the logging and onFailure depend on null here; the result is returned either way.
    if (navigation == null) {
        Log.d("RepeatTransferUseCase", "Payment system is not actual")
        onFailure(initError)
    }
    return navigation
}
