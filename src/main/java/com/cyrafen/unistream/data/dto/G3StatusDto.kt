/*
 * Gson-mapped status text, with a nullable flag for whether the status can be updated.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as FieldName

data class G3StatusDto(
    @FieldName("status")
    val status: String?=null,
    @FieldName("can_be_updated")
    val canBeUpdated: Boolean?=null

)
