package com.cyrafen.unistream.data.dto

import e8.b_2
import java.io.Serializable

data class DocumentTypeDto(
    @b_2("caption")
    var caption: String? = null,
    @b_2("value")
    var value: String? = null
) : Serializable
