/*
 * Serializable error holding a type, a message and nested Details.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Error(val type: String, val message: String, val details: Details): Serializable
