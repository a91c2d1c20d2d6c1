/*
 * Converts field DTOs into domain Field models, turning absent strings into empty text and an
 * absent required flag into false.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Field
import com.cyrafen.unistream.domen.model.FieldInputType

fun toField(dto:FieldDto?) = Field(
    dto?.title.orEmpty(),
    dto?.identifier.orEmpty(),
    dto?.regularExpression.orEmpty(),
    dto?.value.orEmpty(),
    dto?.visibleValue.orEmpty(),
    FieldInputType.getByValue(dto?.inputType.orEmpty()),
    dto?.required ?: false,
    dto?.userValue.orEmpty()
)

/**
 * A null list gives an empty list.
 */
fun List<FieldDto>?.toFieldList() = this?.map { toField(it) } ?: emptyList()
