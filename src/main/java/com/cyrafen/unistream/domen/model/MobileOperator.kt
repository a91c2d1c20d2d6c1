/*
 * Serializable mobile operator linked to a numeric country id and an operator type.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class MobileOperator(
    val id: String,
    val countryId: Int,
    val name: String,
    val ucrmOperatorType: MobileOperatorType
) : Serializable
