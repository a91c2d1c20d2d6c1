/*
 * Converts nullable transfer-operation DTOs into domain Operation objects, filling absent fields
 * with defaults. toOperation reads each DTO field and passes it by position to the Operation
 * constructor. Nested parts go to other converters such as toCard, toCountry and
 * toAfterOperationBannerList. Enum-like fields are resolved through getByValue, with an empty
 * string when absent. The sort code and Turkish recipient accounts are reformatted with
 * MaskedTextHelper slot masks.
 */
package com.cyrafen.unistream.data.dto

import androidx.activity.r_2
import com.cyrafen.unistream.domen.model.AfterOperationBanner
import com.cyrafen.unistream.domen.model.BeneficiaryType
import com.cyrafen.unistream.domen.model.EdoOperationType
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationState
import com.cyrafen.unistream.domen.model.OperationType
import app.ui.mask.MaskedTextHelper.applySlots
import app.ui.mask.MaskedTextHelper.documentSlots
import app.ui.mask.MaskedTextHelper.expirySlots
import util.orFalse
import util.orZero

/**
 * On a null list this returns an empty list; otherwise each banner DTO is converted in its
 * original order, so the result has the same size as the input.
 */
fun List<AfterOperationBannerDto>?.toAfterOperationBannerList(): List<AfterOperationBanner> {
    return this?.map { it.toAfterOperationBanner() } ?: emptyList()
}

/**
 * Accepts a null receiver: strings then become empty, lists and the additionalRequirement map
 * become empty, and phoneCountry, recipientPhoneCountry, phoneTransferBank and maturityType stay
 * null.
 */
fun OperationDto?.toOperation(): Operation {
    return Operation(
        this?.id ?: "",
        this?.controlTransactionNumber ?: "",
        this?.sourceFirstName ?: "",
        this?.sourceMiddleName ?: "",
        this?.sourceLastName ?: "",
        this?.patentOwnerFirstName ?: "",
        this?.patentOwnerMiddleName ?: "",
        this?.patentOwnerLastName ?: "",
        this?.recipientFirstName ?: "",
        this?.recipientMiddleName ?: "",
        this?.recipientLastName ?: "",
        this?.recipientCurrencyAmount?.toDoubleOrNull().orZero(),
        this?.recipientCurrencyAmountTxt ?: "",
        this?.sourceCurrencyFee.orZero(),
        this?.sourceCurrencyAmount.orZero(),
        r_2.v(r_2.u(this?.clientBirthday, 6, 0), 3, 0),
        this?.sourceCurrencyAmountTxt ?: "",
        this?.withdrawAmountTxt ?: "",
        this?.amountTxt ?: "",
        this?.feeAmountTxt ?: "",
        this?.feeCurrencyCode ?: "",
        this?.feeAmountStr ?: "",
        this?.identityDocument ?: "",
        this?.totalSourceCurrencyAmount.orZero(),
        this?.sourceCurrencyCode ?: "",
        this?.recipientCurrencyCode ?: "",
        this?.usedFavoriteCard.orFalse(),
        OperationState.getByValue(this?.state ?: ""),
        this?.sourceCard.toCard(),
        r_2.r(r_2.u("${this?.operationDate} ${this?.operationTime}", 4, 0)),
        this?.recipientCountry.toCountry(),
        this?.error ?: "",
        this?.email ?: "",
        this?.phoneCountryId ?: "",
        this?.bankTitle ?: "",
        this?.bankId ?: "",
        this?.additionalRequirement ?: emptyMap(),
        OperationType.getByValue(this?.type ?: ""),
        EdoOperationType.getByValue(this?.operationType ?: ""),
        this?.paymentType ?: "",
        this?.inn ?: "",
        this?.oktmo ?: "",
        this?.recipientCard.toCard(),
        this?.phone ?: "",
        this?.mobileOperator.toMobileOperator(),
        this?.phoneCountry?.toPhoneCountry(),
        this?.canBeUpdated.orFalse(),
        this?.smsConfirmationState ?: "",
        this?.bankAccount.toBankAccount(),
        BeneficiaryType.getByValue(this?.beneficiaryType ?: ""),
        this?.iban ?: "",
        this?.beneficiary ?: "",
        this?.beneficiaryFirstName ?: "",
        this?.beneficiaryMiddleName ?: "",
        this?.beneficiaryLastName ?: "",
        this?.paymentDetails ?: "",
        this?.afterOperationBanners.toAfterOperationBannerList(),
        this?.recipientPhone ?: "",
        this?.recipientPhoneCountry?.toPhoneCountry(),
        this?.phoneTransferBank?.toPhoneTransferBank(),
        this?.recipientName ?: "",
        this?.requisites ?: "",
        this?.cardNumber ?: "",
        this?.receiverBank ?: "",
        (this?.sortCode ?: "").applySlots(expirySlots),
        // Accounts of recipients in Turkey are masked
        (this?.recipientAccount ?: "").let {
            // The match is exact and case-sensitive on the three-letter code; a null country or
            // any other code leaves the account text unchanged.
            if (this?.recipientCountry?.code3Letter == "TUR")
                it.applySlots(documentSlots)
            else it
        },
        this?.operationPurpose ?: "",
        this?.edoDocuments?.map { edoDocument -> edoDocument.toEdoDocument() } ?: emptyList(),
        this?.maturityType,
        this?.contractNumber ?: "",
        this?.recipientBankBic ?: "",
        this?.detailsRecipientAmount.orZero(),
        this?.detailsRecipientCurrencyCode ?: "",
        this?.rate ?: ""
    )
}
