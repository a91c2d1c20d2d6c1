/*
 * Holds an optional message and an optional list of fees, both null by default.
 */
package com.cyrafen.unistream.data.dto

data class FeeWrapperDto(
    val message: String? = null,
    val fees: List<FeeDto>? = null
)
