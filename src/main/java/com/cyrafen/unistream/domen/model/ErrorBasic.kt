/*
 * Serializable wrapper around one error string, used in Details.cardBin.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class ErrorBasic(val error: String): Serializable
