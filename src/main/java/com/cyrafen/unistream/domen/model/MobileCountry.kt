/*
 * Serializable country entry with its phone code, input mask and operators, plus a hint derived
 * from the mask.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class MobileCountry(
    val id: String,
    val title: String,
    val phoneCode: String,
    val phoneMask: String,
    val countryAvailableForPhoneCell: Boolean,
    val mobileOperators: List<MobileOperator>
) : Serializable {

    /**
     * Each underscore becomes a zero, so a mask "___-__" gives the hint "000-00".
     */
    val phoneHint: String = phoneMask.replace("_", "0")

}
