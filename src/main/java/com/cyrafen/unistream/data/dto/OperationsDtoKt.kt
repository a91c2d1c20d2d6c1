/*
 * Maps a possibly null operations response to the domain Operations model by handing each part to
 * its own converter.
 */
package com.cyrafen.unistream.data.dto

import com.cyrafen.unistream.domen.model.Operations

fun OperationsDto?.toOperations() = Operations(
    operations = this?.operations.toOperationList(),
    pagination = this?.pagination.toPagination(),
)
