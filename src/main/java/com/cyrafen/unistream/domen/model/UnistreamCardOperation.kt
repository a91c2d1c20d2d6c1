/*
 * Immutable record of one card operation, except operationDescription, which can be reassigned
 * after construction; implements Serializable so instances can be Java-serialized.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable
import java.util.Date

data class UnistreamCardOperation(
    val operationDate: Date,
    val operationNumber: String,
    val executionDate: Date,
    val operationDirection: UnistreamCardOperationDirection,
    val cardCurrencyShortName: String,
    val status: String,
    val cardAvailableAccountBalance: Double,
    val cardCurrencyAmount: Double,
    var operationDescription : String
) : Serializable
