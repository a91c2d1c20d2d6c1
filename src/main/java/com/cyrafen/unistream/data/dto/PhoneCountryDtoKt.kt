/*
 * Maps a PhoneCountryDto, whose fields may be null, onto the PhoneCountry domain model, turning
 * missing strings into empty ones.
 */
package com.cyrafen.unistream.data.dto

import util.orFalse as isTrue
import util.orZero as toStringValue

import com.cyrafen.unistream.domen.model.PhoneCountry

fun PhoneCountryDto.toPhoneCountry(): PhoneCountry {
    // isTrue and toStringValue are import aliases of util.orFalse and util.orZero. Each '0' in
    // phoneMask becomes '_', so "(000) 000-00" turns into "(___) ___-__".
    return PhoneCountry(
        id = id.toStringValue(),
        title = title.orEmpty(),
        code3letter = code3letter.orEmpty(),
        code2letter = code2letter.orEmpty(),
        receiveCyrillic = receiveCyrillic.isTrue(),
        isAddressRequired = isAddressRequired.isTrue(),
        phoneCode = phoneCode.orEmpty(),
        phoneMask = phoneMask.orEmpty().replace("0", "_"),
        isFavorite = isFavorite.isTrue(),
        capitalLatitude = capitalLatitude.orEmpty(),
        capitalLongitude = capitalLongitude.orEmpty(),
        operationStatusText = operationStatusText.orEmpty()
    )
}
