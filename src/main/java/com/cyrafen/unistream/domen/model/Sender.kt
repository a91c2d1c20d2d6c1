/*
 * Serializable sender identity and contact data; email defaults to an empty string, so callers may
 * omit it.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Sender(
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val email: String = "",
    val phone: String,
    val countryId: String
) : Serializable
