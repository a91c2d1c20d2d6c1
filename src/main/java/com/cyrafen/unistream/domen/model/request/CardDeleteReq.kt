/*
 * Request body carrying the IDs of cards to delete, as card_ids.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CardDeleteReq(
    @SerializedName("card_ids") val ids: List<String>
) : Serializable
