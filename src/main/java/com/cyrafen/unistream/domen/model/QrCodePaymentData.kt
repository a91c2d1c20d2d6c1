/*
 * Serializable value holding the payment fields read from a QR code link, compared by value.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class QrCodePaymentData(
    val id: String,
    val type: String,
    val bank: String,
    val amount: Double,
    val currencyCode: String,
    val crc: String
) : Serializable
