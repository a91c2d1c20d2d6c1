/*
 * Defines the JSON request body for a card-to-card transfer and a mapper that fills it from
 * TransferData. Gson's SerializedName annotations give each property its snake_case wire key, and
 * java.io.Serializable lets the request go through Java serialization. The mapper reads nested
 * card, pos, sender, currency and country objects through safe calls, so it needs no prior null
 * checks. The additional-requirements list is flattened into a map keyed by identifier.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import util.NumberUtils.orZero

/**
 * The first twelve properties, from amount through sourceLastName, are filled by position in
 * toCardToCardReq, and most are Strings. Reordering them would still compile but would send values
 * under the wrong JSON keys. recipientTemplateId is the only parameter with a default, and the
 * mapper never passes it, so requests built there leave it null. Every property is a var, so
 * callers can change the request after it is built.
 */
data class CardToCardReq(
    @SerializedName("amount") var amount: Double,
    @SerializedName("fee") var fee: Double,
    @SerializedName("promo_code") var promoCode: String?,

    @SerializedName("posid") var posid: String,
    @SerializedName("sectorid") var sectorId: String,
    @SerializedName("email") var email: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("phone_country_id") var phoneCountryId: String,

    @SerializedName("source_currency_id") var sourceCurrencyId: String?,
    @SerializedName("source_first_name") var sourceFirstName: String,
    @SerializedName("source_middle_name") var sourceMiddleName: String?,
    @SerializedName("source_last_name") var sourceLastName: String?,
    @SerializedName("source_card_id") var sourceCardId: String,

    @SerializedName("recipient_currency_id") var recipientCurrencyId: String,
    @SerializedName("recipient_country_id") var recipientCountryId: String,
    @SerializedName("recipient_template_id") var recipientTemplateId: String? = null,
    @SerializedName("recipient_first_name") var recipientFirstName: String,
    @SerializedName("recipient_middle_name") var recipientMiddleName: String?,
    @SerializedName("recipient_last_name") var recipientLastName: String,
    @SerializedName("recipient_card_number") var recipientCardNumber: String?,
    @SerializedName("recipient_card_enprinted_name") var recipientCardEnprintedName: String,
    @SerializedName("recipient_card_emitter") var recipientCardEmitter: String,
    @SerializedName("recipient_card_id") var recipientCardId: Int?,

    @SerializedName("additional_requirements") var additionalRequirements: Map<String, String>
) : Serializable

/**
 * Builds the card-to-card request from the collected transfer data; absent nested card, pos and
 * sender values become empty strings. A duplicate additional-requirement identifier keeps only its
 * last value.
 */
fun TransferData.toCardToCardReq(): CardToCardReq {
    // For TAJIKISTAN_CARD only, the amount sent is acceptedAmount minus fee (100 and 5 give 95);
    // every other type sends withdrawAmount.
    return CardToCardReq(
        withdrawType.takeIf { it == PaymentType.TAJIKISTAN_CARD }
            ?.let { orZero(card?.acceptedAmount) - orZero(card?.fee)}
            ?:  orZero(card?.withdrawAmount),
        orZero(card?.fee),
        promoCode,
        card?.pos?.id.orEmpty(),
        card?.pos?.sector.orEmpty(),
        email.orEmpty(),
        sender?.phone.orEmpty(),
        sender?.countryId.orEmpty(),
        sourceCurrencyId,
        sender?.firstName.orEmpty(),
        sender?.middleName.orEmpty(),
        sender?.lastName.orEmpty(),
        sourceCardId = card?.id.orEmpty(),
        recipientCurrencyId = recipientCurrency?.id.orEmpty(),
        recipientCountryId = recipientCountry?.id.orEmpty(),

        recipientFirstName =  recipientFirstName,
        recipientMiddleName =  recipientMiddleName,
        recipientLastName =  recipientLastName,
        recipientCardNumber =  recipientCardNumber,
        recipientCardEnprintedName =  recipientCardEnprintedName,
        recipientCardEmitter =  getRecipientCardEmitter(),
        recipientCardId = recipientCardId,
        additionalRequirements = additionalRequirements.associateBy({ it.identifier }, { it.value })
    )
}
