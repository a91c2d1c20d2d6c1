/*
 * Serializable pair of an emitter string and a message string.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Emitter(val emitter: String, val message: String): Serializable
