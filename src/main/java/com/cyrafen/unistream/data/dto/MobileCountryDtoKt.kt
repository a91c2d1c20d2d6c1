/*
 * Converts nullable country DTOs into non-null MobileCountry models, defaulting missing fields to
 * empty strings, false or an empty operator list.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.MobileCountry
import util.orFalse

fun toMobileCountries(list: List<MobileCountryDto>?): List<MobileCountry> {
    return list?.map { toMobileCountry(it) } ?: emptyList()
}

fun toMobileCountry(dto: MobileCountryDto?): MobileCountry {
    // Each "0" in the phone mask becomes "_", so "00-00" yields "__-__".
    return MobileCountry(
        id = dto?.id.orEmpty(),
        title = dto?.title.orEmpty(),
        phoneCode = dto?.phoneCode.orEmpty(),
        phoneMask = dto?.phoneMask?.replace("0", "_").orEmpty(),
        countryAvailableForPhoneCell = dto?.countryAvailableForPhoneCell.orFalse(),
        mobileOperators = dto?.mobileOperators.toMobileOperators()
    )
}
