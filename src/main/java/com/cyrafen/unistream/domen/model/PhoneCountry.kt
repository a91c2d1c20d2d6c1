/*
 * A Serializable country record with its letter codes, phone code and mask, Cyrillic and address
 * flags, favourite flag, capital coordinates held as strings and a status text.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class PhoneCountry(
    val id: Int,
    val title: String,
    val code3letter: String,
    val code2letter: String,
    val receiveCyrillic: Boolean,
    val isAddressRequired: Boolean,
    val phoneCode: String,
    val phoneMask: String,
    val isFavorite: Boolean,
    val capitalLatitude: String,
    val capitalLongitude: String,
    val operationStatusText: String
): Serializable
