/*
 * One form field: title, identifier and regex are fixed, while value, visible value, input type,
 * required flag and user value can change.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

class Field(
    val title: String,
    val identifier: String,
    val regularExpression: String,
    var value: String,
    var visibleValue: String,
    var inputType: FieldInputType,
    var required: Boolean,
    var userValue: String
) : Serializable
