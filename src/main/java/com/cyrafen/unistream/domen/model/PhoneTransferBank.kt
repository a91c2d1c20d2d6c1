/*
 * A Serializable bank record with an id, two name fields, a card-selection flag and info text.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class PhoneTransferBank(
    val id: String,
    val name: String,
    val nameEn: String,
    val needSelectCard: Boolean,
    val info: String
): Serializable
