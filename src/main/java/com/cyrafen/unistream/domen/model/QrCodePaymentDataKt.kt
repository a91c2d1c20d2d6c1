/*
 * Turns QR payment link text into QrCodePaymentData. The string form returns null only when
 * parsing throws; otherwise it defers to the Uri form, which takes id from the first path segment
 * and the other fields from query parameters.
 */
@file:JvmName("QrCodePaymentDataKt")

package com.cyrafen.unistream.domen.model

import android.net.Uri

fun String.toQrCodePaymentData(): QrCodePaymentData? {
    val uri = runCatching {
        Uri.parse(this)
    }.getOrNull() ?: return null
    return uri.toQrCodePaymentData()
}

/**
 * Never returns null, and any missing part becomes an empty string. A sum of "12345" gives an
 * amount of 123.45, while a missing or non-numeric sum gives 0.0.
 */
fun Uri.toQrCodePaymentData(): QrCodePaymentData {
    val id = pathSegments.getOrNull(0) ?: ""
    val type = getQueryParameter("type") ?: ""
    val bank = getQueryParameter("bank") ?: ""
    // The "sum" parameter is given in minor currency units
    val amount = (getQueryParameter("sum")?.toDoubleOrNull() ?: 0.0) / 100
    val currencyCode = getQueryParameter("cur") ?: ""
    val crc = getQueryParameter("crc") ?: ""
    return QrCodePaymentData(
        id = id,
        type = type,
        bank = bank,
        amount = amount,
        currencyCode = currencyCode,
        crc = crc
    )
}
