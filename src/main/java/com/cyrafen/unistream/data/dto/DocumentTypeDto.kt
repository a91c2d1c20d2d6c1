package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class DocumentTypeDto(
    @b_2("caption")
    var caption: String? = null,
    @b_2("value")
    var value: String? = null
) : Serializable
