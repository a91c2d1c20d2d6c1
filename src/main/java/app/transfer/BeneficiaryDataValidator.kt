/*
 * Decides whether the recipient section of a transfer form is complete, from validity flags worked
 * out elsewhere and the chosen payment and beneficiary types. The top-level function holds the
 * rules, and the class forwards to it for injection, next to a separate form-readiness check with
 * its own rules.
 */
package app.transfer

import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.PaymentType

fun isBeneficiaryDataValid(
    paymentType: PaymentType?,
    selectedBeneficiaryType: BeneficiaryType?,
    isNameValid: Boolean,
    isSurnameValid: Boolean,
    isPhoneCodeValid: Boolean,
    isPhoneValid: Boolean,
    isAddressValid: Boolean,
    isInnValid: Boolean,
    isBeneficiaryBankDataValid: Boolean

): Boolean =
    !(when (paymentType) {
        PaymentType.CARD -> !isNameValid || !isSurnameValid
            || !isPhoneCodeValid || !isPhoneValid

        PaymentType.BANK_DEPOSIT -> !isNameValid
            || !isSurnameValid || !isAddressValid

        PaymentType.WALLYPAY -> !isNameValid || !isSurnameValid
            || !isPhoneCodeValid || !isPhoneValid || !isAddressValid

        // SEPA rules depend on the beneficiary type; a null or other type counts as a failure, so
        // the result is false whatever the flags.
        PaymentType.SEPA -> when (selectedBeneficiaryType) {

            BeneficiaryType.UR_NAME -> !isInnValid || !isBeneficiaryBankDataValid

            BeneficiaryType.FIZ_NAME -> !isNameValid ||
                !isSurnameValid || !isPhoneCodeValid || !isPhoneValid

            else -> true
        }

        else -> !isNameValid || !isSurnameValid || !isPhoneValid
    })

/**
 * The injected form of [isBeneficiaryDataValid], under the parameter names its callers pass.
 */
class BeneficiaryDataValidator {
    // Arguments go over by position, so each takes the meaning of the top-level parameter in the
    // same slot: isLastNameFilled is read as isNameValid, isRecipientAddressFilled as
    // isBeneficiaryBankDataValid.
    fun isBeneficiaryDataValid(
        type: PaymentType?,
        beneficiaryType: BeneficiaryType?,
        isLastNameFilled: Boolean,
        isFirstNameFilled: Boolean,
        isRelationshipFilled: Boolean,
        isAllFioFilled: Boolean,
        isPhoneFilled: Boolean,
        isBeneficiaryNameInitialsFilled: Boolean,
        isRecipientAddressFilled: Boolean
    ): Boolean = app.transfer.isBeneficiaryDataValid(
        type, beneficiaryType, isLastNameFilled, isFirstNameFilled, isRelationshipFilled, isAllFioFilled,
        isPhoneFilled, isBeneficiaryNameInitialsFilled, isRecipientAddressFilled
    )

    /**
     * The recipient form's check: wallets and cards need the full name and phone, a SEPA company
     * its name and invoice, a SEPA person name and phone; every other type names and categories.
     */
    fun isFormReady(
        paymentType: PaymentType?,
        beneficiaryType: BeneficiaryType?,
        recipientLastNameIsValid: Boolean,
        recipientNameIsValid: Boolean,
        recipientMiddleNameIsValid: Boolean,
        categoriesAreValid: Boolean,
        recipientPhoneIsValid: Boolean,
        companyNameIsValid: Boolean,
        invoicePinned: Boolean
    ): Boolean {
        val names = recipientLastNameIsValid && recipientNameIsValid
        return when (paymentType) {
            PaymentType.CARD, PaymentType.WALLYPAY ->
                names && recipientMiddleNameIsValid && recipientPhoneIsValid && categoriesAreValid
            // With SEPA and a null or other beneficiary type, the form is never ready.
            PaymentType.SEPA -> when (beneficiaryType) {
                BeneficiaryType.UR_NAME -> companyNameIsValid && invoicePinned
                BeneficiaryType.FIZ_NAME -> names && recipientMiddleNameIsValid && recipientPhoneIsValid
                else -> false
            }
            else -> names && categoriesAreValid
        }
    }
}
