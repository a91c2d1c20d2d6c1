/*
 * Models one completed money operation (transfer, payment, loan repayment and similar) and turns
 * it into display text and into input objects for new flows. The choice between cases is driven by
 * `type`: it selects the recipient name, the phone format, the withdraw `PaymentType` and which
 * lines `getShareBody` prints. `toCreditData`, `toMobileData` and `toTransferData` copy fields
 * into new `CreditData`, `MobileData` and `TransferData` objects. They also set `value` on the
 * requirement field objects they take from categories, filling it from `additionalRequirement` by
 * identifier. `getShareBody` is a `Context` extension that builds a plain-text summary line by
 * line, with labels upper-cased under `Locale.ROOT`.
 */
package com.cyrafen.unistream.domen.model

import android.content.Context
import androidx.activity.H
import androidx.activity.I
import androidx.activity.v
import com.cyrafen.unistream.R
import java.io.Serializable
import java.util.Date
import java.util.Locale
import app.ui.mask.MaskedTextHelper
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import util.NumberUtils

/**
 * Country code compared with `recipientCountry.code3Letter` in both `getWithdrawType` and
 * `isWallypay`.
 */
private const val PAYMENT_TYPE_COUNTRY_WITHOUT_SUBCATEGORIES = "GEO"

/**
 * As a `Serializable` data class, every property object must also be serializable at runtime, or
 * Java serialization throws. This includes `Card`, `Country`, `BankAccount`, the list elements and
 * the map.
 */
data class Operation(

    val id: String,
    val controlTransactionNumber: String,
    val sourceFirstName: String,
    val sourceMiddleName: String,
    val sourceLastName: String,
    val patentOwnerFirstName: String,
    val patentOwnerMiddleName: String,
    val patentOwnerLastName: String,
    val recipientFirstName: String,
    val recipientMiddleName: String,
    val recipientLastName: String,
    val recipientCurrencyAmount: Double,
    val recipientCurrencyAmountText: String,
    val sourceCurrencyFee: Double,
    val sourceCurrencyAmount: Double,
    val clientBirthday: String,
    val sourceCurrencyAmountText: String,
    val withdrawAmountText: String,
    val amountText: String,
    val feeAmountText: String,
    val feeCurrencyCode: String,
    val feeCurrencyAmount: String,
    val identityDocument: String,
    val totalSourceCurrencyAmount: Double,
    val sourceCurrencyCode: String,
    val recipientCurrencyCode: String,
    val usedFavoriteCard: Boolean,
    val state: OperationState,
    val sourceCard: Card,
    val operationDate: Date,
    val recipientCountry: Country,
    val error: String,
    val email: String,
    val phoneCountryId: String,
    val bankTitle: String,
    val bankId: String,
    val additionalRequirement: Map<String, String>,
    val type: OperationType,
    val edoOperationType: EdoOperationType,
    val paymentType: String,
    val inn: String,
    val oktmo: String,
    val recipientCard: Card,
    val phone: String,
    val mobileOperator: MobileOperator,
    val phoneCountry: PhoneCountry?,
    val canBeUpdated: Boolean,
    val smsConfirmationState: String,
    val bankAccount: BankAccount,
    val beneficiaryType: BeneficiaryType,
    val iban: String,
    val beneficiary: String,
    val beneficiaryFirstName: String,
    val beneficiaryMiddleName: String,
    val beneficiaryLastName: String,
    val paymentDetails: String,
    val afterOperationBanners: List<AfterOperationBanner>,
    val recipientPhone: String,
    val recipientPhoneCountry: PhoneCountry?,
    val phoneTransferBank: PhoneTransferBank?,
    val recipientName: String,
    val requisites: String,
    val cardNumber: String,
    val receiverBank: String,
    val sortCode: String,
    val recipientAccount: String,
    val operationPurpose: String,
    val edoDocuments: List<EdoDocument>,
    val maturityType: Int?,
    val contractNumber: String,
    val recipientBankBic: String,
    val detailsRecipientAmount: Double,
    val detailsRecipientCurrencyCode: String,
    val rate: String


) : Serializable {

    // Masks only the part of the number after the dial code and puts the code back in front. With
    // no mask it returns an empty string, even if a phone number is present.
    private fun getPhoneMaskedText(recipientPhone: String, phoneCode: String, phoneMask: String): String {
        // The cut starts at `phoneCode.length - 1`. With code "+7" and phone "79001234567" it
        // keeps "9001234567". An empty code gives index -1, which throws, and `runCatching` turns
        // that into an empty number.
        val phone: String = runCatching { recipientPhone.substring(phoneCode.length - 1, recipientPhone.length) }.getOrDefault("")
        var resultPhone = ""
        // A missing country gives an empty mask from the callers, so this branch is skipped and
        // the result stays "".
        if (phoneMask.isNotEmpty()) {

            val maskedText = phone

            val phoneBuilder = StringBuilder()
            if (phoneMask.isEmpty()) {
                throw IllegalArgumentException("String representation of the mask's slots is empty")
            }

            // '_' is a free slot, any other character is fixed in the mask
            val slots = Array<Slot>(phoneMask.length) { index ->
                val symbol = phoneMask[index]
                // Each mask character becomes one slot, so the mask's length sets how many
                // characters are laid out.
                if (symbol == '_') PredefinedSlots.any() else PredefinedSlots.hardcodedSlot(symbol)
            }

            // Digits fill the free slots in order, and fixed mask characters are inserted between
            // them.
            val maskedPhone = MaskedTextHelper.applySlots(maskedText, slots)

            // Result shape is the code, one space, then the masked number, for example "+7 900…"
            // with whatever separators the mask holds.
            phoneBuilder.append(phoneCode).append(" ").append(maskedPhone)
            resultPhone = phoneBuilder.toString()

        }
        return resultPhone
    }

    // Drops empty or whitespace-only parts before joining, so ["A", "", "B"] gives "A B" with no
    // double space. All parts blank gives "".
    private fun toStringWithoutBlankItems(list: List<String>): String {
        return list.filter { it.isNotBlank() }.joinToString(separator = " ")
    }

    // Unlike the name helpers, empty parts are kept, so a blank fee text leaves trailing spaces.
    fun getFeeFullInfo(): String {
        return String.format("%s %s %s",
                feeCurrencyAmount,
                feeCurrencyCode,
                feeAmountText)
    }

    // Only phone transfers and cell phone payments produce a formatted number. Each uses its own
    // phone and country field, and every other type gives "".
    val formattedPhone: String get() {
        when (type) {
            OperationType.PHONE_TRANSFER_OPERATION -> {
                val phoneMask = recipientPhoneCountry?.phoneMask ?: ""
                val phoneCode = recipientPhoneCountry?.phoneCode ?: ""
                return getPhoneMaskedText(recipientPhone, phoneCode, phoneMask)
            }
            OperationType.CELL_PHONE_OPERATION -> {
                val phoneMask = phoneCountry?.phoneMask ?: ""
                val phoneCode = phoneCountry?.phoneCode ?: ""
                return getPhoneMaskedText(phone, phoneCode, phoneMask)
            }
            else -> return ""
        }
    }

    fun getPatentOwnerName(): String {
        return toStringWithoutBlankItems(listOf(patentOwnerFirstName, patentOwnerMiddleName, patentOwnerLastName))
    }

    // SEPA transfers use the single `beneficiary` string and phone transfers use `recipientName`.
    // All other types join the three recipient name parts, skipping blank ones.
    val recipientNameByType: String get() {
        return when (type) {
            OperationType.SEPA_TRANSFER_OPERATION -> beneficiary
            OperationType.PHONE_TRANSFER_OPERATION -> recipientName
            else -> toStringWithoutBlankItems(listOf(recipientFirstName, recipientMiddleName, recipientLastName))
        }
    }

    val senderName: String get() {
        return toStringWithoutBlankItems(listOf(sourceFirstName, sourceMiddleName, sourceLastName))

    }

    // Branch order matters. For transfers, the first case catches every country other than the
    // constant and any empty `bankId` as CARD. So WALLYPAY is reached only for that country with a
    // non-empty `bankId`. Example: country code equal to the constant and bankId "12" gives
    // WALLYPAY, while the same with bankId "" gives CARD.
    fun getWithdrawType(): PaymentType? {
        return when {
            type == OperationType.TRANSFER_OPERATION && (recipientCountry.code3Letter != PAYMENT_TYPE_COUNTRY_WITHOUT_SUBCATEGORIES || bankId.isEmpty()) -> PaymentType.CARD
            type == OperationType.TRANSFER_OPERATION && bankId.isNotEmpty() -> PaymentType.WALLYPAY
            else -> when (type) {
                OperationType.SEPA_TRANSFER_OPERATION -> PaymentType.SEPA
                OperationType.BANK_DEPOSIT_OPERATION -> PaymentType.BANK_DEPOSIT
                OperationType.ALFAPARCEL_OPERATION -> PaymentType.ALFAPARCEL
                // Card-to-card takes its type from the recipient card's `emitter` through
                // `PaymentType.getByValue`, so the result depends on that lookup.
                OperationType.CARD_TO_CARD_OPERATION -> PaymentType.getByValue(recipientCard.emitter)
                OperationType.CARD_TO_CASH_TRANSFER_OPERATION -> PaymentType.CARD
                else -> null
            }
        }

    }

    // Stricter than the WALLYPAY branch of `getWithdrawType`: it needs `bankId` equal to this
    // exact literal, not just non-empty. So `getWithdrawType` can return WALLYPAY while this
    // returns false.
    fun isWallypay(): Boolean {
        val isGeorgia = recipientCountry.code3Letter == PAYMENT_TYPE_COUNTRY_WITHOUT_SUBCATEGORIES
        val isBankWallyPay = bankId == "569593"
        return isBankWallyPay && isGeorgia && type == OperationType.TRANSFER_OPERATION
    }

    // `pos` and `operation` are passed through unchanged, and both default to null.
    fun toCreditData(pos : Pos? = null, operation: Operation? = null) = CreditData().apply {
        this.pos = pos
        contractNumber = this@Operation.contractNumber
        // The credit amount excludes the fee. For example, total 1050.0 minus fee 50.0 gives
        // 1000.0, the same figure `getShareBody` prints for loan repayments.
        amount = NumberUtils.toDouble(this@Operation.totalSourceCurrencyAmount) - NumberUtils.toDouble(this@Operation.sourceCurrencyFee)
        maturityType = this@Operation.maturityType
        firstName = sourceFirstName
        lastName = this@Operation.sourceLastName
        middleName = this@Operation.sourceMiddleName
        phoneCountryId = this@Operation.phoneCountryId
        phone = this@Operation.phone

        // Every field of every credit payment category is kept. A field takes its value from
        // `additionalRequirement` under its identifier, or keeps its current `value` when absent.
        // `apply` returns the same field object it changed, not a copy.
        additionalRequirements = Category.creditPaymentCategories.flatMap { it.fields }.map {
            val value = this@Operation.additionalRequirement[it.identifier] ?: it.value
            it.apply { this.value = value }
        }.toList()

        this.operation = operation

    }

    // All three arguments default to null. The passed operator, not this operation's
    // `mobileOperator`, is what gets set.
    fun toMobileData(
        countries : List<MobileCountry>?= null,
        country : MobileCountry? = null,
        operator: MobileOperator? = null
    ) = MobileData().apply {
        this.countries = countries
        this.country = country
        phoneCountryId = this@Operation.phoneCountryId
        mobileOperator = operator

        // The stored phone is carried over only when a country is given, so calling with no
        // country leaves the phone empty.
        this.phone = if (country != null) this@Operation.phone else ""

        // The amount is the `Double`'s default `toString`, for example 150.0 becomes "150.0".
        amount = recipientCurrencyAmount.toString()
        currencyCode = recipientCurrencyCode

    }

    // The currency code and id come from the caller, not from this operation's
    // `sourceCurrencyCode`, which the parameter shadows inside this block.
    fun toTransferData(
        locale: String,
        country: Country?,
        currency: Currency?,
        sourceCurrencyCode: String?,
        sourceCurrencyId: String?
    ) = TransferData().apply {

        val additionalRequirements = this@Operation.additionalRequirement

        val withdrawType = this@Operation.getWithdrawType()

        // Finds the country's payment system whose code equals the computed withdraw type. A null
        // country or no match gives null.
        val paymentSystem = (country?.paymentSystems ?: emptyList()).find { it.code == withdrawType }

        // Sender categories come from the matched payment system only for types other than CARD
        // and WALLYPAY. Otherwise they come from the country, and a null country leaves this null.
        val senderCategories = if (
            paymentSystem != null
            && withdrawType != PaymentType.CARD
            && withdrawType != PaymentType.WALLYPAY)
            (paymentSystem.categories ?: emptyList())
                    .filter { it.category == "sender" }
        else country?.categories?.filter { it.category == "sender" }

        // Each sender field's value is the saved requirement for its identifier, falling back to
        // the field's `userValue`. The field objects are changed in place.
        val senderFields = (senderCategories ?: listOf()).filter { it.category == "sender" }
                .flatMap { it.fields }.map {
                    val value = additionalRequirements[it.identifier] ?: it.userValue
                    it.apply { this.value = value }

                }

        // Recipient fields always come from the country's own categories, never from the payment
        // system, and use the same value fallback as sender fields.
        val recipientFields = (country?.categories ?: emptyList()).filter { it.category == "recipient" }
                .flatMap { it.fields }.map {
                    val value = additionalRequirements[it.identifier] ?: it.userValue
                    it.apply { this.value = value }
                }

        this.sortCode = this@Operation.sortCode
        this.recipientAccount = this@Operation.recipientAccount
        this.operationPurpose = this@Operation.operationPurpose

        this.locale = locale
        this.withdrawType = this@Operation.getWithdrawType()
        this.amount = this@Operation.recipientCurrencyAmount.toString()

        this.card = null
        this.sender = Sender(
            firstName = this@Operation.sourceFirstName,
            lastName = this@Operation.sourceLastName,
            middleName = this@Operation.sourceMiddleName,
            email = this@Operation.email,
            phone = this@Operation.phone,
            countryId = this@Operation.phoneCountryId
        )
        this.email = this@Operation.email

        // Sender fields come first, then recipient fields, in category order.
        this.additionalRequirements = listOf(senderFields, recipientFields).flatten().toMutableList()
        this.promoCode = ""
        this.sourceCurrencyCode = sourceCurrencyCode
        this.sourceCurrencyId = sourceCurrencyId
        this.recipientCountry = country
        this.recipientCurrency = currency

        this.recipientFirstName = this@Operation.recipientFirstName
        this.recipientLastName = this@Operation.recipientLastName
        this.recipientMiddleName = this@Operation.recipientMiddleName
        // The recipient phone, promo code, card and document id are reset instead of copied.
        this.recipientPhone = ""
        this.recipientCardNumber = this@Operation.recipientCard.number
        this.recipientCardId = this@Operation.recipientCard.id.toIntOrNull()
        // Built from first and last name only, with one space. An empty first name therefore
        // leaves a leading space.
        this.recipientCardEnprintedName = this@Operation.recipientFirstName + " " + this@Operation.recipientLastName
        this.emitterMessage = this@Operation.recipientCard.emitterMessage

        this.beneficiaryType = this@Operation.beneficiaryType
        this.iban = this@Operation.iban
        this.beneficiaryUrName = this@Operation.beneficiary
        this.paymentDetails = this@Operation.paymentDetails

        this.operationDocumentId = ""
    }

    companion object {
        /**
         * A null operation gives an empty string. Otherwise each section below appends one "LABEL:
         * value" line when its type or field test passes.
         */
        fun Context.getShareBody(operation: Operation?): String {
            val context = this
            val builder = StringBuilder()

            if (operation != null) {
                when (operation.type) {
                    OperationType.TRANSFER_OPERATION,
                    OperationType.PHONE_TRANSFER_OPERATION,
                    OperationType.SITE_OPERATION,
                    OperationType.CARD_TO_CARD_OPERATION,
                    OperationType.BANK_DEPOSIT_OPERATION,
                    OperationType.SEPA_TRANSFER_OPERATION -> {
                        // Transfer-like types get a transfer status label and payment types a
                        // payment status label. Other types get no label, but the status text on
                        // the next line is still appended.
                        builder.append(context.getString(R.string.operation_detail_transfer_status).toUpperCase(Locale.ROOT) + ": ")
                    }


                    OperationType.PATENT_STANDART_OPERATION,
                    OperationType.CELL_PHONE_OPERATION,
                    OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION,
                    OperationType.ALFAPARCEL_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_payment_status).toUpperCase(Locale.ROOT) + ": ")
                    }

                    else -> {
                    }
                }
                // The state text is looked up again from its raw value through
                // `OperationState.getByValue`, and its `nameRes` string is used.
                builder.append(context.getString(OperationState.getByValue(operation.state.value).nameRes) + "\n")

                // The number label depends on the type, but each case prints
                // `controlTransactionNumber` followed by a space and a newline. Types not listed
                // print no number line.
                when (operation.type) {
                    OperationType.TRANSFER_OPERATION,
                    OperationType.SITE_OPERATION,
                    OperationType.CARD_TO_CARD_OPERATION,
                    OperationType.BANK_DEPOSIT_OPERATION,
                    OperationType.SEPA_TRANSFER_OPERATION -> {
                        builder.append(
                                context.getString(R.string.operation_detail_transfer_number).toUpperCase(Locale.ROOT) +
                                        ": " + operation.controlTransactionNumber + " \n")
                    }


                    OperationType.PHONE_TRANSFER_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_number_operation).toUpperCase(Locale.ROOT) +
                                ": " + operation.controlTransactionNumber + " \n")
                    }


                    OperationType.PATENT_STANDART_OPERATION,
                    OperationType.CELL_PHONE_OPERATION,
                    OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_number_pay).toUpperCase(Locale.ROOT) +
                                ": " + operation.controlTransactionNumber + " \n")
                    }

                    OperationType.ALFAPARCEL_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_payment_number).toUpperCase(Locale.ROOT) +
                                ": " + operation.controlTransactionNumber + " \n")
                    }

                    else -> {
                    }
                }
                // The operation-type line shows the WallyPay label whenever `isWallypay` is true.
                // Otherwise it shows the name resource of the operation type.
                val type = if (operation.isWallypay())
                    context.getString(R.string.operation_type_wallypay) else
                    context.getString(OperationType.getByValue(operation.type.value).nameRes)
                builder.append(context.getString(R.string.operation_detail_operation).toUpperCase(Locale.ROOT) +
                        ": " + type + "\n")


                // No sender line for cell phone, loan repayment, phone transfer and bank deposit
                // operations.
                if (operation.type != OperationType.CELL_PHONE_OPERATION && operation.type != OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION &&
                        operation.type != OperationType.PHONE_TRANSFER_OPERATION && operation.type != OperationType.BANK_DEPOSIT_OPERATION) {
                    builder.append(context.getString(R.string.operation_detail_sender).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.senderName + "\n")
                }

                // Patent payments add three lines: owner name (blank parts skipped), OKTMO code
                // and INN.
                if (operation.type == OperationType.PATENT_STANDART_OPERATION) {
                    builder.append(context.getString(R.string.operation_detail_owner_patent).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.getPatentOwnerName() + "\n")
                    builder.append(context.getString(R.string.operation_detail_code_oktmo).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.oktmo + "\n")
                    builder.append(context.getString(R.string.operation_detail_inn_owner_patent).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.inn + "\n")
                }

                // BANK_DEPOSIT_OPERATION always prints a recipient line, even when recipientName
                // is empty. Other types print it only when recipientName is not empty. The printed
                // name comes from recipientNameByType, not always from recipientName.
                if (operation.recipientName.isNotEmpty() || operation.type == OperationType.BANK_DEPOSIT_OPERATION) {
                    builder.append(context.getString(R.string.operation_detail_recipient).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.recipientNameByType + "\n")
                }

                // Bank deposits always show the recipient account, even when it is empty. The sort
                // code line below appears only when it is not blank.
                if (operation.type == OperationType.BANK_DEPOSIT_OPERATION) {
                    builder.append(context.getString(R.string.operation_detail_recipient_account).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.recipientAccount + "\n")
                }

                if (operation.type == OperationType.BANK_DEPOSIT_OPERATION && operation.sortCode.isNotBlank()) {
                    builder.append(context.getString(R.string.operation_detail_sort_code).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.sortCode + "\n")
                }

                if (operation.type == OperationType.SEPA_TRANSFER_OPERATION) {
                    builder.append(context.getString(R.string.operation_detail_beneficiary_account_number).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.iban + "\n")
                }

                // Loan repayments show the contract number and the maturity label chosen by index.
                if (operation.type == OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION) {
                    builder.append(context.getString(R.string.credit_confirmation_loan_id).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.contractNumber + "\n")

                    builder.append(context.getString(R.string.credit_maturity_type).toUpperCase(Locale.ROOT) + ": ")
                    val maturityTypes: Array<String> = context.resources.getStringArray(R.array.credit_maturity_types)
                    val index: Int = NumberUtils.toInt(operation.maturityType)
                    // Only indices from 0 to size - 1 are used. With three labels, index 3 or -1
                    // gives an empty value, but the label is still printed.
                    val maturityType = if (index >= 0 && index <= maturityTypes.size - 1) maturityTypes[index] else null
                    builder.append((maturityType?:"") + "\n")
                }

                // Shown only when the country title is not empty. Parcel payments use a different
                // label from transfers.
                if (operation.recipientCountry.title.isNotEmpty()) {
                    val text = if (operation.type == OperationType.ALFAPARCEL_OPERATION)
                        R.string.operation_detail_country else R.string.operation_detail_transfer_country
                    builder.append(context.getString(text).toUpperCase(Locale.ROOT) + ": ")
                    builder.append(operation.recipientCountry.title + "\n")
                }

                // The payout location is shown for every type except cell phone payments, and only
                // when `bankTitle` is not empty.
                if (operation.type != OperationType.CELL_PHONE_OPERATION) {
                    if (operation.bankTitle.isNotEmpty()) {
                        builder.append(context.getString(R.string.operation_detail_payout_location).toUpperCase(Locale.ROOT) + ": ")
                        builder.append(operation.bankTitle + "\n")
                    }
                }

                // Cell phone payments show the phone country title (empty if null), the operator
                // name and the masked number from `formattedPhone`.
                if (operation.type == OperationType.CELL_PHONE_OPERATION) {
                    builder.append(context.getString(R.string.operation_detail_country).toUpperCase(Locale.ROOT) + ": " + operation.phoneCountry?.title.orEmpty() + "\n")
                    builder.append(context.getString(R.string.operation_detail_operator_label).toUpperCase(Locale.ROOT) + ": " + operation.mobileOperator.name + "\n")
                    builder.append(context.getString(R.string.phone).toUpperCase(Locale.ROOT) + ": " + operation.formattedPhone + "\n")
                }

                // Phone transfers print `recipientPhone` raw, not through `formattedPhone`.
                if (operation.type == OperationType.PHONE_TRANSFER_OPERATION) {
                    builder.append(context.getString(R.string.operation_detail_recipient_phone).toUpperCase(Locale.ROOT) + ": " + operation.recipientPhone + "\n")
                }

                if (operation.type == OperationType.PHONE_TRANSFER_OPERATION) {
                    builder.append(context.getString(R.string.sbp_operation_detail_beneficiary_bank).toUpperCase(Locale.ROOT) + ": " + operation.phoneTransferBank?.name.orEmpty() + "\n")
                }

                // Most types show the recipient amount in the recipient currency. Phone transfers
                // and cell phone payments show the total source amount instead.
                when (operation.type) {
                    OperationType.TRANSFER_OPERATION,
                    OperationType.SITE_OPERATION,
                    OperationType.CARD_TO_CARD_OPERATION,
                    OperationType.SEPA_TRANSFER_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_amount).toUpperCase(Locale.ROOT) + ": ")
                        builder.append(NumberUtils.toDouble(operation.recipientCurrencyAmount)
                                .H(true, operation.recipientCurrencyCode) + "\n")
                    }

                    OperationType.PHONE_TRANSFER_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_amount_transfer).toUpperCase(Locale.ROOT) + ": ")
                        builder.append(NumberUtils.toDouble(operation.totalSourceCurrencyAmount).I(null, 3) + "\n")
                    }

                    OperationType.BANK_DEPOSIT_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_amount_transfer).toUpperCase(Locale.ROOT) + ": ")
                        builder.append(NumberUtils.toDouble(operation.recipientCurrencyAmount)
                                .H(true, operation.recipientCurrencyCode) + "\n")
                    }

                    OperationType.PATENT_STANDART_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_amount_pay).toUpperCase(Locale.ROOT) + ": ")
                        builder.append(NumberUtils.toDouble(operation.recipientCurrencyAmount)
                                .H(true, operation.recipientCurrencyCode) + "\n")
                    }

                    OperationType.CELL_PHONE_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_amount_pay).toUpperCase(Locale.ROOT) + ": ")
                        builder.append(NumberUtils.toDouble(operation.totalSourceCurrencyAmount).I(null, 3) + "\n")
                    }

                    OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_amount_pay).toUpperCase(Locale.ROOT) + ": ")
                        // Loan repayments subtract the fee, matching the amount `toCreditData`
                        // builds, and show it in the source currency.
                        val amount = NumberUtils.toDouble(operation.totalSourceCurrencyAmount) - NumberUtils.toDouble(operation.sourceCurrencyFee)

                        builder.append(amount
                                .H(true, operation.sourceCurrencyCode) + "\n")

                    }

                    OperationType.ALFAPARCEL_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_amount_pay).toUpperCase(Locale.ROOT) + ": ")
                        builder.append(NumberUtils.toDouble(operation.recipientCurrencyAmount)
                                .H(true, operation.recipientCurrencyCode) + "\n")
                    }

                    else -> {
                    }
                }
                // Only these two groups get a date label here. Phone transfers, bank deposits and
                // parcel payments get their label in the branch below, and any other type gets the
                // date with no label.
                when (operation.type) {
                    OperationType.TRANSFER_OPERATION,
                    OperationType.SITE_OPERATION,
                    OperationType.CARD_TO_CARD_OPERATION,
                    OperationType.SEPA_TRANSFER_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_transfer_date).toUpperCase(Locale.ROOT) + ": ")
                    }


                    OperationType.PATENT_STANDART_OPERATION,
                    OperationType.CELL_PHONE_OPERATION,
                    OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION -> {
                        builder.append(context.getString(R.string.operation_detail_date_pay).toUpperCase(Locale.ROOT) + ": ")
                    }

                    else -> {
                    }
                }

                val operationDate = operation.operationDate.v(3, 0)

                // These three types print a "created" label, then the date, a space and a newline.
                if (operation.type == OperationType.PHONE_TRANSFER_OPERATION ||
                        operation.type == OperationType.BANK_DEPOSIT_OPERATION ||
                        operation.type == OperationType.ALFAPARCEL_OPERATION) {

                    builder.append(context.getString(R.string.operation_detail_date_created).toUpperCase(Locale.ROOT) + ": ")
                    builder.append("$operationDate ")
                    builder.append("\n")

                } else {
                    builder.append(operationDate + "\n")
                }
            }

            // The text ends with a newline when any line was written.
            return builder.toString()
        }
    }

}
