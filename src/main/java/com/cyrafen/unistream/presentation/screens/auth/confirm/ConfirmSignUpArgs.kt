/*
 * Holds the phone, its input mask, country data and ad consent as one serializable value, with
 * empty or false defaults.
 */
package com.cyrafen.unistream.presentation.screens.auth.confirm

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class ConfirmSignUpArgs(
    val phone: String = "",
    val adAgreement: Boolean? = false,
    val countryId: String? = "",
    val phoneMask: String = "",
    val countryCode: String = "",

): Serializable
