/*
 * Gson model of an order response; each property is read from the JSON key in its SerializedName
 * annotation, which must match the server's spelling exactly.
 */
package com.cyrafen.unistream.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so absent keys stay null.
 */
data class OperationOrderDto(
        @field:SerializedName("b2p_order_id")
        val b2pOrderId: String? = null,
        @field:SerializedName("signature")
        val signature: String? = null,
        @field:SerializedName("actual_operation_comission")
        val actualOperationCommission: Double? = null,
        @field:SerializedName("actual_operation_amount")
        val actualOperationAmount: Double? = null,
        @field:SerializedName("sector")
        val sector: Int? = null
)
