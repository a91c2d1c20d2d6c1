/*
 * Builds the form-encoded body for paying this order with a card. getPostData writes fixed keys in
 * a set order and URL-encodes each value through encode on the Default dispatcher. Any card field
 * that is null, or a null card, becomes an empty value. The sent sector comes from the card's pos
 * rather than from the sector property.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class OperationOrder(
    val b2pOrderId: String,
    val signature: String,
    val actualOperationCommission: Double,
    val actualOperationAmount: Double,
    val sector: Int
) : Serializable {
    suspend fun getPostData(card: Card?): String = withContext(Dispatchers.Default) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("signature=")
        stringBuilder.append(encode(signature))
        stringBuilder.append("&sector=")
        // The pos and its sector are both null-safe, so a missing card or pos gives "&sector="
        // with nothing after it.
        stringBuilder.append(encode(card?.pos?.sector ?: ""))
        stringBuilder.append("&id=")
        stringBuilder.append(encode(b2pOrderId))
        stringBuilder.append("&action=")
        stringBuilder.append(encode("pay"))
        stringBuilder.append("&month=")
        stringBuilder.append(encode(card?.expireMonth ?: ""))
        stringBuilder.append("&year=")
        stringBuilder.append(encode(card?.expireYear ?: ""))
        stringBuilder.append("&token=")
        stringBuilder.append(encode(card?.token ?: ""))
        stringBuilder.append("&pan=")
        stringBuilder.append(encode(card?.number ?: ""))
        stringBuilder.append("&cvc=")
        stringBuilder.append(encode(card?.cvc ?: ""))
        return@withContext stringBuilder.toString()
    }

    /**
     * URLEncoder turns spaces into '+' and escapes reserved characters, so "a b&c" becomes
     * "a+b%26c". If UTF-8 is unsupported, the value becomes an empty string and its key stays in
     * the body.
     */
    private suspend fun encode(s: String): String = withContext(Dispatchers.Default) {
        try {
            return@withContext URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return@withContext ""
        }
    }

}
