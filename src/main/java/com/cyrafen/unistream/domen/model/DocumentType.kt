/*
 * Serializable caption-value pair with mutable properties; equality compares both.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class DocumentType(var caption: String,
                        var value: String) : Serializable
