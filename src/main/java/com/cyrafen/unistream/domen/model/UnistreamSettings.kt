/*
 * Serializable immutable record holding three boolean flags: card, payout, cardToCash.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class UnistreamSettings(
    val card: Boolean,
    val payout: Boolean,
    val cardToCash: Boolean
) : Serializable
