/*
 * Mutable, serializable holder for mobile top-up data that is filled in field by field.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class MobileData(
    var countries: List<MobileCountry>?,
    var country: MobileCountry?,
    var phoneCountryId: String,
    var mobileOperator: MobileOperator?,
    var phone: String,
    var amount: String,
    var currencyCode: String,
    var card: Card?
) : Serializable {

    /**
     * Nullable fields start as null and strings as empty, so an unfilled instance maps to blank
     * request values.
     */
    constructor() : this(null, null, "", null, "", "", "", null)

}
