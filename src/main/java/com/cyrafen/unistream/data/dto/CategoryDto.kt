package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class CategoryDto(
    @b_2("title")
    var title: String? = null,
    @b_2("category")
    var category: String? = null,
    @b_2("fields")
    var fields: List<FieldDto>? = null
) : Serializable
