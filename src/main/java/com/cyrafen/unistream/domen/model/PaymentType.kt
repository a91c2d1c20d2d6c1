/*
 * Enumerates the ways a transfer can be paid out. Each entry carries its string value, icon and
 * name resources, a card-logo resource (0 where there is none), the point-of-sale, fee and
 * transfer type names, and a sort group number. Derived flags sort each entry into account, card
 * or phone payout. The companion finds an entry by its string value, or collects the entries that
 * share a group with a transfer's withdraw type.
 */
package com.cyrafen.unistream.domen.model

import androidx.annotation.Keep
import com.cyrafen.unistream.R

@Keep
enum class PaymentType(
    val value: String,
    val imageRes: Int,
    val nameRes: Int,
    val cardImageRes: Int,
    val posTypeName: String,
    val feeTypeName: String,
    val transferTypeName: String?,
    val sort: Int
) {
    /**
     * CARD and WALLYPAY share sort group 0 and all their type names, so a group lookup for either
     * one returns both.
     */
    CARD("card", R.drawable.ic_cash_wallet, R.string.payment_type_cash, 0, "card_to_card", "Transfer", "card", 0),
    UZ_CARD("UzCard", R.drawable.ic_card, R.string.payment_type_card, R.drawable.ic_logo_uzcard, "card_to_card", "UzCard", null, 1),
    HUMO("humo", R.drawable.ic_card, R.string.payment_type_card, R.drawable.ic_logo_humo, "card_to_card", "UzCard", null, 1),
    VISA("visa", R.drawable.ic_card, R.string.payment_type_card, R.drawable.ic_logo_visa, "card_to_card", "CashToCard", null, 1),
    MASTERCARD("mastercard", R.drawable.ic_card, R.string.payment_type_card, R.drawable.ic_logo_master_card, "card_to_card", "CashToCard", null, 1),
    MIR("mir", R.drawable.ic_card, R.string.payment_type_card, R.drawable.ic_logo_mir, "card_to_card", "CashToCard", null, 1),
    UNIONPAY("unionpay", R.drawable.ic_card, R.string.payment_type_card, R.drawable.ic_logo_unionpay, "card_to_card", "CashToCard", null, 1),
    TAJIKISTAN_CARD("Tajikistan_card", R.drawable.ic_card, R.string.payment_type_card, 0, "card_to_card", "KortiMilli", null, 1),
    ELCART("elcart", R.drawable.ic_card, R.string.payment_type_card, R.drawable.ic_logo_elkart, "card_to_card", "ElCard", null, 1),
    /**
     * SEPA is the only type for which PaymentSystem.isValid also compares the beneficiary type. It
     * shares sort group 2 with BANK_DEPOSIT and ALFAPARCEL.
     */
    SEPA("sepa", R.drawable.ic_building, R.string.payment_type_account, 0, "account", "", "sepa_transfer", 2),
    BANK_DEPOSIT("bank_deposit", R.drawable.ic_building, R.string.payment_type_account, 0, "bank_deposits", "BankDeposit", null, 2),
    ALFAPARCEL("bank_deposit_alfaparcel_uk", R.drawable.ic_alfaparcel, R.string.payment_type_alfaparcel, 0, "bank_deposits", "BankDepositAlfaparcelUK", null, 2),
    ARCA("arca", R.drawable.ic_card, R.string.payment_type_card, R.drawable.ic_logo_arca, "card_to_card", "CashToCard", null, 1),
    WALLYPAY("wallypay", R.drawable.ic_card, R.string.payment_type_wallypay, 0, "card_to_card", "Transfer", "card", 0),
    PHONE("phone_transfer", R.drawable.ic_phone, R.string.payment_type_phone, 0, "phone_transfer", "", null, 3),
    ANY_CARD("any_card", R.drawable.ic_card, R.string.payment_type_card, 0, "", "", null, 1),
    ;
    /**
     * Only SEPA and BANK_DEPOSIT count here, while ALFAPARCEL does not, though it is also in sort
     * group 2.
     */
    val toAccount: Boolean
        get() = this == SEPA || this == BANK_DEPOSIT

    /**
     * Excludes entries by name rather than by sort group. That makes exactly nine entries true,
     * UZ_CARD through ELCART plus ARCA, and makes ANY_CARD false. Any new enum entry counts as a
     * card unless it is added to this list.
     */
    val toCard: Boolean
        get() = this != CARD && this != WALLYPAY && this != SEPA && this != BANK_DEPOSIT && this!= ALFAPARCEL && this != PHONE && this != ANY_CARD

    val toPhone: Boolean
        get() = this == PHONE
    /**
     * True for exactly the types that toCard rejects, except ANY_CARD.
     */
    fun isCommon() = this == CARD || this == SEPA || this == BANK_DEPOSIT || this == WALLYPAY || this == PHONE || this == ALFAPARCEL

    /**
     * Both group filters return an empty list when withdrawType is null, since no entry has a null
     * sort or posTypeName. For example, a VISA withdraw type gives the ten sort-1 entries,
     * including ANY_CARD.
     */
    companion object {
        /**
         * The match is exact and case-sensitive, so "uzcard" finds nothing; a null or unknown
         * value gives null.
         */
        fun getByValue(value: String?) = values().find { it.value == value }

        /** The types in the same sort group as the transfer's withdraw type (e.g. all card networks). */
        fun fromTransferDataToGroupType(transferData: TransferData) =
            values().filter { it.sort == transferData.withdrawType?.sort }

        /** The types paid out through the same kind of point of sale as the transfer's withdraw type. */
        fun fromTransferDataToConnectedAccountType(transferData: TransferData) =
            values().filter { it.posTypeName == transferData.withdrawType?.posTypeName }
    }
}
