/*
 * Holds a country's transfer options (currencies, payment systems and form field categories) and
 * helpers that pick a default phone-transfer currency and check whether entered values cover every
 * required recipient or sender field. Both checks test only key presence, so a key mapped to null
 * still counts as provided.
 */
package com.cyrafen.unistream.domen.model

import android.util.Log
import java.io.Serializable

data class Country(
    val id: String,
    val title: String,
    val code3Letter: String,
    val code2Letter: String,
    val currencies: List<Currency>,
    val receiveCyrillic: Boolean,
    val isAddressRequired: Boolean,
    val phoneCode: String,
    val phoneMask: String,
    val categories: List<Category>,
    val forRecipient: Boolean,
    val forSender: Boolean,
    val isFavourite: Boolean,
    val iconLink: String,
    val comment1: String,
    val comment2: String,
    val comment3: String,
    val latitude: Double,
    val longitude: Double,
    val operationStatusText: String,
    val paymentSystems: List<PaymentSystem>,
    var selected: Boolean = false,
    var lastFavorite: Boolean = false,
    var isFullData: Boolean = false
) : Serializable {

    /**
     * Each underscore placeholder becomes a zero, so a mask "+7 ___" gives the hint "+7 000". The
     * hint is computed once when the object is built.
     */
    val phoneHint = phoneMask.replace("_", "0")

    fun getDefaultPhoneTransferCurrency(): Currency? {
        // Takes the first currency, in list order, that offers a PHONE payment system; returns
        // null when none does or the list is empty.
        return currencies.firstOrNull { currency ->
            currency.paymentSystems.any { it.code == PaymentType.PHONE }
        }
    }

    fun isAllRecipientData(operationAdditionalRequirements: Map<String, String?>): Boolean {
        // Null fields and fields whose required flag is null or false are dropped; with no
        // required fields left, the result is true.
        val requiredFields = categories.filter { it.category == "recipient" }.toList()
            .flatMap { it.fields }.filter { it?.required ?: false }

        val allDataProvided = requiredFields.all { field ->
            operationAdditionalRequirements.containsKey(field?.identifier)
        }
        Log.d("TAG_APP", "isAllRecipientData $allDataProvided")
        return allDataProvided
    }

    fun isAllSenderData(
        operationAdditionalRequirements: Map<String, String?>,
        type: PaymentType?
    ): Boolean {
        // Card transfers use the country's own categories, other types those of the matching payment system
        val requiredFields =
            if (type == PaymentType.CARD) {
                categories.filter { it.category == "sender" }.toList()
                    .flatMap { it.fields }
            } else {
                // With no payment system matching the type, or null categories, the field list is
                // empty and the check passes.
                paymentSystems.find { it.code == type }?.let { paymentSystem ->
                    paymentSystem.categories?.filter { it.category == "sender" }
                        ?.toList()?.flatMap { it.fields }
                } ?: listOf()
            }.filter { it?.required ?: false }
        val allDataProvided = requiredFields.all { field ->
            operationAdditionalRequirements.containsKey(field?.identifier)
        }
        Log.d("TAG_APP", "isAllSenderData $allDataProvided")
        return allDataProvided
    }
}
