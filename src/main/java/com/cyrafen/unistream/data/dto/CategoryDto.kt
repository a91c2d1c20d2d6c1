/*
 * Gson-mapped category with title, category key and a list of field DTOs; absent keys stay null.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryDto(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("fields")
    var fields: List<FieldDto>? = null
) : Serializable
