/*
 * Serializable value pairing a numeric account id with its number string.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class BankAccount(
    val id: Int,
    val number: String
) : Serializable
