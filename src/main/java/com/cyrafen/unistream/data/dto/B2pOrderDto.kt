/*
 * Gson model of an order payload with id, signature, amount, commission and actual operation
 * amount, all nullable.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Property fee is bound to the exact key "actual_operation_comission"; Gson matches key spelling
 * exactly.
 */
data class B2pOrderDto(

    @SerializedName("b2p_order_id")
    val id: String? = null,

    @SerializedName("signature")
    val signature: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("actual_operation_comission")
    val fee: Double? = null,

    @SerializedName("actual_operation_amount")
    val actualOperationAmount: Double? = null
)
