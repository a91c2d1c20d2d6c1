/*
 * Language code with display title, serializable so User can carry it.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class UserLanguage(
    val code: String,
    val title: String
) : Serializable
