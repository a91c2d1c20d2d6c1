/*
 * Serializable activity details for a point: period, date, send systems and a payments flag.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class TransferPointActivity(
    val activityPeriod: Int,
    val date: String,
    val sendSystems: List<String>,
    val hasPayments: Boolean
): Serializable
