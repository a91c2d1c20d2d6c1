/*
 * Holds a suggestions query with a result count that defaults to sixteen.
 */
package com.cyrafen.unistream.domen.model.request

import java.io.Serializable

data class SuggestionsReq(
    val query: String,
    val count: Int = 16,
) : Serializable
