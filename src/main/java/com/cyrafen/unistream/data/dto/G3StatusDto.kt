package com.cyrafen.unistream.data.dto

import serialization.FieldName

/**
 * Both fields default to null, so the class can be built with no arguments.
 */
data class G3StatusDto(
    @FieldName("status")
    val status: String?=null,
    @FieldName("can_be_updated")
    val canBeUpdated: Boolean?=null

)
