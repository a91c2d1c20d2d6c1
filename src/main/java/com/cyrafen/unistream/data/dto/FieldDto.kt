/*
 * Describes one input field for Gson: its label, identifier, validation pattern, values, input
 * type and required flag, each nullable, with JSON keys set by the aliased SerializedName.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName as FieldName

import java.io.Serializable

/**
 * The properties from value onward are var, so they can change after parsing, and Serializable
 * allows Java serialization.
 */
data class FieldDto(
    @FieldName("title")
    val title: String?=null,
    @FieldName("identifier")
    val identifier: String?=null,
    @FieldName("regular_expression")
    val regularExpression: String?=null,
    @FieldName("value")
     var value: String?=null,
    @FieldName("visibleValue")
    var visibleValue: String?=null,

    @FieldName("input_type")
    var inputType: String?=null,
    @FieldName("required")
    var required:Boolean?=null,
    @FieldName("user_value")
    var userValue: String?=null,

):Serializable
