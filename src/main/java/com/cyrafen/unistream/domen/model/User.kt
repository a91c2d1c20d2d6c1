/*
 * Holds a user's profile as a serializable data class and renders its phone numbers for display.
 * Both phone formatters drop the country code's digits from the front of the stored number, then
 * format the rest with a mask built by toMaskSlots; getUniworkLink instead packs name, phone and
 * email into a link.
 */
package com.cyrafen.unistream.domen.model

import android.net.Uri
import java.io.Serializable
import ru.tinkoff.decoro.slots.Slot
import slots.MaskSlots
import app.ui.mask.MaskFormatter

data class User(
    var id: String,
    var phone: String,
    var email: String,
    var firstName: String,
    var middleName: String,
    var lastName: String,
    var language: UserLanguage,
    var adAgreement: Boolean,
    var enableNotification: Boolean,
    var phoneForPayment: String,
    var phoneCountryId: String,
    var phoneForPaymentCountryId: String,
    var additionalRequirements: List<Category>,
    var inn: String,
    var unistreamIsDefaultBank: Boolean,
    var agreeToProcessing: Boolean,
    var needDocumentPhoto: Boolean
) : Serializable {
    fun getFormattedPhone(country: Country?): String {
        // With a code of "+7", one leading character is cut before masking; a number shorter than
        // that prefix makes substring throw.
        return if (country == null) "" else
            "${country.phoneCode} ${MaskFormatter.format(
                phone.substring(startIndex = country.phoneCode.replace(
                    "+",
                    ""
                ).length), toMaskSlots(country.phoneMask))}"
    }

    fun getFormattedPhoneForPayment(country: Country?): String {
        // Same steps as getFormattedPhone, applied to phoneForPayment.
        return if (country == null) "" else
            "${country.phoneCode} ${MaskFormatter.format(
                phoneForPayment.substring(startIndex = country.phoneCode.replace(
                    "+",
                    ""
                ).length), toMaskSlots(country.phoneMask))}"
    }

    fun getUniworkLink() = Uri.Builder().run {
        scheme("https")
        authority("payments.example")
        appendPath("uniwork")
        appendPath("mobile")
        // Uri.Builder percent-encodes each query value.
        appendQueryParameter("firstName", firstName)
        appendQueryParameter("lastName", lastName)
        appendQueryParameter("phone", phone)
        appendQueryParameter("email", email)
        build().toString()
    }

    // '_' marks an input position, any other character is kept as a fixed part of the mask
    private fun toMaskSlots(mask: String?): Array<Slot> {
        // A country with a null or empty mask makes both formatters throw
        // IllegalArgumentException.
        require(!mask.isNullOrEmpty()) { "String representation of the mask's slots is empty" }
        return Array(mask.length) { i ->
            val char = mask[i]
            // For "___-__" this gives five input slots and one fixed dash.
            if (char == '_') MaskSlots.placeholderSlot() else MaskSlots.fixedSlot(char)
        }
    }
}
