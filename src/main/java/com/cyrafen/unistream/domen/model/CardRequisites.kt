/*
 * Immutable, serializable holder of three card strings: number, validity and cvc2.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class CardRequisites(val number: String,
                          val validity: String,
                          val cvc2: String) : Serializable
