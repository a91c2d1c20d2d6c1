/*
 * Serializable error details, including a cardBin list of ErrorBasic entries.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Details(val blockTime: Long,
                   val passwordDropped: Boolean,
                   val cardBin: List<ErrorBasic>,
                   val attemptsLoginLost: Long): Serializable
