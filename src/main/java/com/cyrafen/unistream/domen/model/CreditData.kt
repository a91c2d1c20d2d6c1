/*
 * Mutable, serializable holder with a default for every field (null, empty string, 0.0 or empty
 * list), so it can be built empty and filled in place.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class CreditData(
        var pos: Pos? = null,
        var contractNumber: String = "",
        var amount: Double = 0.0,
        var maturityType: Int? = null,
        var firstName: String = "",
        var lastName: String = "",
        var middleName: String = "",
        var phoneCountryId: String = "",
        var phone: String = "",
        var additionalRequirements: List<Field> = ArrayList(),
        var operation: Operation? = null
) : Serializable
