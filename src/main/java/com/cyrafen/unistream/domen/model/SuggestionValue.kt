/*
 * Serializable suggestion holding a display value, an unrestricted value and structured data.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class SuggestionValue(
    val value: String = "",
    val unrestrictedValue: String,
    val data: SuggestionData
) : Serializable
