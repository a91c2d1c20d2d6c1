/*
 * Asks primaryErrorSource to calculate the fee for withdrawing mobileData's amount in its currency
 * from the given point of sale. The raw RequestState is returned, or null when pos is null.
 */
package app.ui.args

import app.core.support.RequestState
import util.NumberUtils
import tf.o
import com.cyrafen.unistream.domen.model.Pos
import com.cyrafen.unistream.domen.model.request.AmountType
import com.cyrafen.unistream.domen.model.request.FeeReq

suspend   fun MobileCardSelectionViewModel.getFee(pos: Pos?) : RequestState<*>? {
    pos ?: return null
   // The amount string goes through o.c and then doubleOrZero; the operation type becomes an empty
   // string when the operator or its fee type is missing.
   return primaryErrorSource.calculateFee(
        FeeReq(
            senderBankId = pos.id,
            recipientBankId = null,
            countryCode = null,
            acceptedCurrency = mobileData.currencyCode,
            withdrawCurrency = mobileData.currencyCode,
            amount = NumberUtils.doubleOrZero(o.c(mobileData.amount)),
            amountType = AmountType.WITHDRAW_AMOUNT.value,
            operationType = mobileData.mobileOperator?.ucrmOperatorType?.feeOperationType.orEmpty()
        )
    )
}
