/*
 * Maps operation type strings to label resources. getByValue resolves a raw string to a constant.
 * Any unknown or null string falls back to TRANSFER_OPERATION, so such operations show with the
 * transfer label.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.StringRes
import com.cyrafen.unistream.R

enum class OperationType(
    val value: String,
    @StringRes
    val nameRes: Int
) {
    TRANSFER_OPERATION(
        "TransferOperation",
        R.string.operation_type_transfer
    ),
    SITE_OPERATION(
        "SiteOperation",
        R.string.operation_type_site
    ),
    /**
     * The value string must match exactly as written here, because getByValue compares strings
     * exactly.
     */
    PATENT_STANDART_OPERATION(
        "PatentStandartOperation",
        R.string.operation_type_patent_standart
    ),
    CARD_TO_CARD_OPERATION(
        "CardToCardOperation",
        R.string.operation_type_card_to_card
    ),
    CELL_PHONE_OPERATION(
        "CellPhoneOperation",
        R.string.operation_type_cell_phone
    ),
    CARD_TO_CASH_TRANSFER_OPERATION(
        "CardToCashTransferOperation",
        R.string.operation_type_card_to_cash
    ),
    SEPA_TRANSFER_OPERATION(
        "SepaTransferOperation",
        R.string.operation_type_sepa_transfer
    ),
    CARD_PAYOUT_TRANSFER_OPERATION(
        "CardPayoutTransferOperation",
        R.string.operation_type_card_payout
    ),
    UNIVERSAL_LOAN_REPAYMENT_OPERATION(
        "UniversalLoanRepaymentOperation",
        R.string.operation_type_universal_loan_repayment
    ),
    PHONE_TRANSFER_OPERATION(
        "PhoneTransferOperation",
        R.string.operation_type_phone_transfer
    ),
    CASHIER_OPERATION(
        "CashierOperation",
        R.string.operation_type_cashier_operation
    ),
    BANK_DEPOSIT_OPERATION(
        "BankDepositOperation",
        R.string.operation_type_bank_deposit
    ),
    /**
     * The value differs from the constant name, so lookups must use
     * "BankDepositAlfaparcelUKOperation", not "AlfaparcelOperation".
     */
    ALFAPARCEL_OPERATION(
        "BankDepositAlfaparcelUKOperation",
        R.string.operation_type_alfaparcel
    );

    companion object {
        /**
         * Returns the first constant whose value equals the input, with case counting.
         * "SiteOperation" gives SITE_OPERATION, while "siteoperation", an empty string or null
         * gives TRANSFER_OPERATION.
         */
        fun getByValue(value: String?): OperationType =
            values().firstOrNull { it.value == value } ?: TRANSFER_OPERATION
    }
}
