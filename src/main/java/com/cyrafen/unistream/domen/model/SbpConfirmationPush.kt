/*
 * Serializable Sbp confirmation details with their bank. As a plain class, its instances compare
 * by reference.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

class SbpConfirmationPush(
    val id: String,
    val amount: Double,
    val commission: Double,
    val bankAccountId: Int,
    val operationId: String,
    val currencyCode: String,
    val bank: SbpBank
) : Serializable
