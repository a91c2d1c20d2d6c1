/*
 * Serializable offer that holds only a url string.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class Offer(val url: String) : Serializable
