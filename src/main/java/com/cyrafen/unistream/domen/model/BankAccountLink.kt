/*
 * Serializable record of one account link, grouping its identifiers, result code and message,
 * subscription details, and a maximum amount that may be null.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable
import java.util.Date

data class BankAccountLink(
    val id: String,
    val date: Date,
    val code: String,
    val message: String,
    val qrId: String,
    val subscriptionToken: String,
    val account: String,
    val phone: String,
    val legalEntityId: String,
    val brandName: String,
    val subscriptionPurpose: String,
    val maxAmount: Double?
) : Serializable
