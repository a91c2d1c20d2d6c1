/*
 * Checks whether a transfer's payment details are complete for the chosen payment type and
 * country; the class offers the same rule for injection under its callers' parameter names.
 */
package app.transfer

import app.ext.digitsOnly
import util.orFalse
import util.orZero
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.Currency
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.PhoneTransferBank

fun isPaymentDataValid(
    selectedCountry: Country?,
    selectedPaymentType: PaymentType?,
    cardNumber: String?,
    selectedAddressFieldNumber: Int?,
    iban: String?,
    postalCode: String?,
    bik: String?,
    phone: String?,
    paymentCurrency: Currency?,
    purposeText: String?,
    phoneTransferBank: PhoneTransferBank?
): Boolean {
    // Computed on every call; true only with a non-empty card number and a country offering a
    // currency whose payment systems include the selected type.
    val isCardDataValid = cardNumber?.isNotEmpty() == true && selectedCountry?.currencies?.any { currency ->
        currency.paymentSystems.any { it.code == selectedPaymentType }
    } == true
    // Branches are tried in order and the first match wins; a null payment type skips them all and
    // orFalse gives false.
    return selectedPaymentType?.let { paymentType ->
        when {
            (paymentType == PaymentType.CARD && selectedCountry?.isAddressRequired == false)
                    || (paymentType == PaymentType.CARD && selectedCountry?.isAddressRequired == true && selectedAddressFieldNumber != null)
                    || paymentType == PaymentType.WALLYPAY -> true

            paymentType == PaymentType.SEPA -> !iban.isNullOrEmpty()

            // Bank deposits pass only for these two country codes; elsewhere they reach the later
            // branches.
            paymentType == PaymentType.BANK_DEPOSIT && selectedCountry?.code3Letter == "TUR" ->
                bik?.isNotEmpty() == true

            paymentType == PaymentType.BANK_DEPOSIT && selectedCountry?.code3Letter == "GBR" ->
                bik?.isNotEmpty() == true && postalCode?.digitsOnly()?.length == 6

            paymentType == PaymentType.ALFAPARCEL && selectedCountry?.code3Letter == "GBR" -> true

            // The phone must be as long as the mask's free positions plus the country code digits
            paymentType == PaymentType.PHONE ->
                (phone ?: "").length == selectedCountry?.phoneMask?.count {
                    it == '_'
                }.orZero() + (selectedCountry?.phoneCode?.let { it.digitsOnly().length }
                    .orZero()) && paymentCurrency != null
                        && purposeText?.isNotEmpty() == true && phoneTransferBank != null

            paymentType.toCard -> isCardDataValid

            else -> false
        }
    }.orFalse()
}

/**
 * The injected form of [isPaymentDataValid], under the parameter names its callers pass.
 */
class PaymentDataValidator {
    /**
     * Arguments go over by position, so sortCode is checked as postalCode, recipientAccount as bik
     * and amount as purposeText.
     */
    fun isPaymentDataValid(
        country: Country?,
        withdrawType: PaymentType?,
        cardNumber: String?,
        point: Int?,
        iban: String?,
        sortCode: String?,
        recipientAccount: String?,
        phone: String?,
        mainCurrency: Currency?,
        amount: String?,
        phoneTransferBank: PhoneTransferBank?
    ): Boolean = app.transfer.isPaymentDataValid(
        country, withdrawType, cardNumber, point, iban, sortCode, recipientAccount, phone, mainCurrency, amount,
        phoneTransferBank
    )
}
