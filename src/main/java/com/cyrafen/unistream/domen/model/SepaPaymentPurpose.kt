/*
 * Enumerates the fixed SEPA payment purposes, pairing each text value with a string resource for
 * display. It also maps a stored text value back to its entry.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class SepaPaymentPurpose(val value: String, @StringRes val stringRes: Int) {
    ONE("TRANSFER OF MONETARY FUNDS NOT RELATED TO ENTREPRENEURIAL ACTIVITY", R.string.sepa_payment_purpose_one),
    TWO("PAYMENT ON INVOICE", R.string.sepa_payment_purpose_two),
    THREE("EDUCATION PAYMENT", R.string.sepa_payment_purpose_three),
    FOUR("MEDICAL EXPENSES", R.string.sepa_payment_purpose_four),
    FIVE("HOTEL EXPENSES", R.string.sepa_payment_purpose_five),
    SIX("FOR LIVING FEE", R.string.sepa_payment_purpose_six),
    SEVEN("PAYMENT TO TRAVEL AGENCY", R.string.sepa_payment_purpose_seven),
    EIGHT("LOAN PAYMENT", R.string.sepa_payment_purpose_eight),
    NINE("FAMILY / RELATIVES MAINTENANCE", R.string.sepa_payment_purpose_nine),
    TEN("MATERIAL ASSISTANCE OR FINANCIAL SUPPORT", R.string.sepa_payment_purpose_ten),
    ELEVEN("RELATIVES MAINTENANCE", R.string.sepa_payment_purpose_eleven);

    companion object {
        /**
         * Matching is exact, case included; null or unmatched input falls back to ONE instead of
         * returning null, so callers always receive a purpose.
         */
        fun getByValue(value: String?): SepaPaymentPurpose =
            values().find { it.value == value } ?: ONE
    }
}
