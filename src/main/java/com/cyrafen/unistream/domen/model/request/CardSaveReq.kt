/*
 * Request body of cards to save; Gson uses the field name "cards".
 */
package com.cyrafen.unistream.domen.model.request

import com.cyrafen.unistream.domen.model.Card

import java.io.Serializable

data class CardSaveReq(
    val cards: List<Card>
) : Serializable
