/*
 * Holds one payout option's amount limits, categories and beneficiary type, and picks from a list
 * the first option matching a payment type, where SEPA also requires the beneficiary type to
 * match.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class PaymentSystem(
    val code: PaymentType,
    val minAmount: Double,
    val maxAmount: Double,
    val default: Boolean,
    val categories: List<Category>,
    val beneficiaryType: BeneficiaryType
): Serializable {
    companion object {
        fun getValid(list: List<PaymentSystem>?, type: PaymentType?, beneficiary: BeneficiaryType? = null) =
            list?.firstOrNull { it.isValid(type, beneficiary) }
    }

    /**
     * A null type never matches, because code is non-null; for types other than SEPA the
     * beneficiary argument is ignored.
     */
    private fun isValid(type: PaymentType?, beneficiary: BeneficiaryType? = null) =
        type != PaymentType.SEPA && code == type || type == PaymentType.SEPA && code == type && beneficiaryType == beneficiary
}
