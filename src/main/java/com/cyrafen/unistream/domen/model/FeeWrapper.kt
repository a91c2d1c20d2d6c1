/*
 * Groups a message with its list of Fee quotes; both are Serializable.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class FeeWrapper(val message: String, val fees: List<Fee>) : Serializable
