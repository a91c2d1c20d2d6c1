/*
 * Converts country DTOs into the domain Country model, filling each absent text field with an
 * empty string and sending flags, coordinates and nested lists through their own helpers.
 * @file:JvmName fixes the Java-facing class name as CountryDtoKt.
 */
@file:JvmName("CountryDtoKt")

package com.cyrafen.unistream.data.dto

import util.orFalse
import util.orZero
import com.cyrafen.unistream.domen.model.Country

/**
 * Works on a null receiver, because every read goes through this?. and so a null DTO still yields
 * a Country. isAddressCollapsed defaults to false and is stored as isFullData.
 */
fun CountryDto?.toCountry(isAddressCollapsed: Boolean = false): Country {
    // Each 0 in phoneMask becomes _, so a mask of 000 00 turns into ___ __, and all other
    // characters are kept.
    return Country(
        id = this?.id ?: "", title = this?.title ?: "",
        code3Letter = this?.code3Letter ?: "",
        code2Letter = this?.code2Letter ?: "",
        currencies = this?.currencies.toCurrencyList(),
        receiveCyrillic = this?.receiveCyrillic.orFalse(),
        isAddressRequired = this?.isAddressRequired.orFalse(),
        phoneCode = this?.phoneCode ?: "",
        phoneMask = (this?.phoneMask ?: "").replace("0", "_"),
        categories = this?.categories.toCategoryList(),
        forRecipient = this?.forRecipient.orFalse(),
        forSender = this?.forSender.orFalse(),
        isFavourite = this?.isFavourite.orFalse(),
        iconLink = this?.iconLink ?: "",
        comment1 = this?.comment1 ?: "",
        comment2 = this?.comment2 ?: "",
        comment3 = this?.comment3 ?: "",
        latitude = this?.latitude.orZero(),
        longitude = this?.longitude.orZero(),
        operationStatusText = this?.operationStatusText ?: "",
        paymentSystems = this?.paymentSystems.toPaymentSystemList(),
        isFullData = isAddressCollapsed
    )
}

fun List<CountryDto>?.toCountryList(): List<Country> {
    // A null list gives an empty list, and each element is converted with isAddressCollapsed left
    // at false.
    return this?.map { it.toCountry() }.orEmpty()
}
