/*
 * Holds the mutable state of one money transfer as it is filled in, and derives values from it for
 * fee lookup, display and navigation. It is Serializable, so the whole object can be passed
 * between components. Most derived values depend on withdrawType, which picks the displayed type,
 * the default currency, the fee parameters and which amount callback runs. Fields default to empty
 * strings or null, and createdAt is fixed when the object is built.
 */
package com.cyrafen.unistream.domen.model

import com.cyrafen.unistream.domen.model.request.CardNumberReq
import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap

data class TransferData(
    var locale: String = "",
    var withdrawType: PaymentType? = null,
    var amount: String = "",
    var point: TransferPoint? = null,
    var card: Card? = null,
    var sender: Sender? = null,
    var email: String? = "",
    var additionalRequirements: MutableList<Field> = arrayListOf(),
    var promoCode: String? = "",
    var sourceCurrencyCode: String? = null,
    var sourceCurrencyId: String? = null,
    var recipientCountry: Country? = null,
    var recipientCurrency: Currency? = null,
    var recipientFirstName: String = "",
    var recipientLastName: String = "",
    var recipientMiddleName: String = "",
    var recipientPhone: String = "",
    var recipientCardNumber: String = "",
    var recipientCardId: Int? = null,
    var recipientCardEnprintedName: String = "",
    var emitterMessage: String = "",
    var beneficiaryType: BeneficiaryType? = null,
    var iban: String = "",
    var sortCode: String = "",
    var beneficiaryUrName: String = "",
    var paymentDetails: String = "",
    var operationDocumentId: String = "",
    var operationPurpose: String = "",
    var recipientAccount: String = "",
    var phoneTransferBank: PhoneTransferBank? = null,
    var recipientMessage: String = "",
    var operation: Operation? = null,
    val createdAt: Long = Date().time
) : Serializable {

    /**
     * Keys are field identifiers in list order, because LinkedHashMap keeps insertion order; a
     * duplicate identifier keeps the last value. The map is rebuilt on every read.
     */
    val additionalRequirementsMap: HashMap<String, String?> get() = additionalRequirements.associateTo( LinkedHashMap(), { Pair(it.identifier, it.value) } )

    /**
     * Returns the code of the first recipient-country currency that has a payment system whose
     * code equals withdrawType. Returns an empty string if no country is set or no currency
     * matches.
     */
    val defaultCurrencyCode: String get() = recipientCountry?.currencies?.firstOrNull {
        it.paymentSystems.any { it.code == withdrawType } }?.code ?: ""

    /**
     * The five card brands are shown as ANY_CARD; every other type, and null, passes through
     * unchanged.
     */
    val displayWithdrawType: PaymentType?
        get() = if (
            withdrawType == PaymentType.MASTERCARD
            || withdrawType == PaymentType.VISA
            || withdrawType == PaymentType.MIR
            || withdrawType == PaymentType.UNIONPAY
            || withdrawType == PaymentType.ARCA
        ) PaymentType.ANY_CARD
        else withdrawType

    /**
     * The flag takes priority over withdrawType. If the flag is false and no type is set, the
     * result is null.
     */
    fun getPosPaymentTypeName(isUnistreamCard: Boolean) = if (isUnistreamCard) "unistream_card" else withdrawType?.posTypeName

    /**
     * Returns the point id, the country code and an optional card-number request for fee lookup.
     * For CARD, the country code is null when it equals "PHL", and the point id is sent only when
     * the country requires an address. For example, a VISA transfer yields (null, null,
     * CardNumberReq holding recipientCardNumber).
     */
    fun getFeeAdditionalData(): Triple<Int?, String?, CardNumberReq?> {
        var pointId: Int? = null
        var countryCode: String? = ""
        var additionalParam: CardNumberReq? = null
        when (withdrawType) {
            PaymentType.CARD -> {
                countryCode = if (recipientCountry?.code3Letter ?: "" == "PHL") null else recipientCountry?.code3Letter ?: ""
                if (recipientCountry?.isAddressRequired == true) {
                    pointId = point?.id
                }
            }
            PaymentType.BANK_DEPOSIT -> {
                countryCode = recipientCountry?.code3Letter ?: ""
            }
            PaymentType.WALLYPAY -> {
                // toIntOrNull gives null rather than throwing if the literal cannot be parsed.
                pointId = "569593".toIntOrNull()
                countryCode = null
            }
            PaymentType.VISA,
            PaymentType.ARCA,
            PaymentType.MASTERCARD,
            PaymentType.MIR,
            PaymentType.UNIONPAY ->  {
                countryCode = null
                additionalParam = CardNumberReq(cardNumber = this.recipientCardNumber)
            }
            else -> {
                countryCode = null
            }
        }
        return Triple(pointId, countryCode, additionalParam)
    }


    /**
     * Only TAJIKISTAN_CARD goes to toWithdrawAmount; null and all other types go to toAmount.
     */
    fun routeToAmountInput(toAmount: (TransferData)-> Unit, toWithdrawAmount: (TransferData)-> Unit) {
        when (withdrawType) {
            PaymentType.TAJIKISTAN_CARD -> toWithdrawAmount(this)
            else -> toAmount(this)
        }
    }

    /**
     * Returns an empty string when withdrawType is null.
     */
    fun getRecipientCardEmitter() = withdrawType?.value ?: ""
}
