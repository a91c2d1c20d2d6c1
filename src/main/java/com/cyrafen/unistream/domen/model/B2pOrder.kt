/*
 * Serializable value holding an order's id and signature together with its amount, fee and actual
 * operation amount.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class B2pOrder(
    val id: String,
    val signature: String,
    val amount: Double,
    val fee: Double,
    val actualOperationAmount: Double
) : Serializable
