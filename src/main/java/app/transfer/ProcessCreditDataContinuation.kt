/*
 * Decides where to go when a loan repayment is repeated, reading the operation, source fragment
 * and callbacks held on RepeatTransferUseCase. invoke first checks the profile's credit menu flag.
 * When it is off, invoke reports a failure and returns null; otherwise it requests a point of
 * sale. With a point of sale, creditNavigationWithPos checks the stored operation's contract,
 * payer and additional-requirement fields. When all are present it creates a credit payment and
 * goes to the confirmation screen for the source fragment; otherwise it falls back to the use
 * case's credit builders with partial data.
 */
package app.transfer

import android.util.Log
import androidx.navigation.NavDirections
import api.PosRequestType
import util.orFalse
import util.orZero
import app.cardDetail.ActionCardDetailToCreditConfirmation
import app.history.navigation.ActionHistoryToCreditConfirmation
import app.navigation.operations.ActionOperationDetailsToCreditConfirmation
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Category
import com.cyrafen.unistream.domen.model.Pos
import com.cyrafen.unistream.domen.model.request.toCreditPaymentReq
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment

class ProcessCreditDataContinuation(
    private val useCase: RepeatTransferUseCase
) {
    suspend operator fun invoke(): NavDirections? {
        val settings = useCase.mainRepository.profileLiveData.value
        // orFalse treats a missing profile, country, menu or flag as disabled, so a null at any
        // level ends in the failure branch.
        if (settings?.country?.navigationMenu?.credit.orFalse()) {
            val pos = useCase.mainRepository.requestPos(PosRequestType.V3).value
            // When the request returns no point of sale, navigation is still built from the
            // operation alone, without pos data.
            return pos?.let { creditNavigationWithPos(it) } ?: run {
                Log.d("RepeatTransferUseCase", "No pos")
                useCase.buildCreditAction(useCase.operation.toCreditData())
            }
        } else {
            // onFailure is the error callback installed by RepeatTransferInvokeContinuation; the
            // null return tells the caller there is no next screen.
            useCase.onFailure(Throwable(useCase.context.getString(R.string.error_operation_not_available)))
            return null
        }
    }


    private suspend fun creditNavigationWithPos(pos: Pos): NavDirections? {
        val operation = useCase.operation
        // orZero maps a null amount to 0.0, so a missing amount is rejected just like an exact
        // zero.
        if (operation.contractNumber.isNotEmpty() && operation.maturityType != null && operation.totalSourceCurrencyAmount.orZero() != 0.0) {
            if (operation.sourceFirstName.isNotEmpty() && operation.sourceLastName.isNotEmpty() && operation.phoneCountryId.isNotEmpty() && operation.phone.isNotEmpty()) {
                // Merges the fields of every credit payment category into one list, so each
                // required field is checked whatever its category.
                val allCreditPaymentFields = Category.creditPaymentCategories.map(Category::fields).flatten()
                val additionalRequirementsIsComplete = operation.additionalRequirement.run {
                    // The result is negated below, so the data is complete only when no required
                    // field is missing as a key; one absent required identifier makes any true and
                    // the flag false.
                    allCreditPaymentFields.any { field -> field.required && !containsKey(field.identifier) }
                }.not()
                Log.d("RepeatTransferUseCase", "isAllCreditPaymentData $additionalRequirementsIsComplete")
                if (additionalRequirementsIsComplete) {
                    val createdOperation = useCase.transferRepository.createCreditPayment(
                        operation.toCreditData(pos).toCreditPaymentReq()
                    ).value
                    val navigation = createdOperation?.let {
                        val data = operation.toCreditData(pos, it)
                        when (useCase.sourceFragment) {
                            HistoryFragment::class.java -> ActionHistoryToCreditConfirmation(data)
                            OperationDetailsFragment::class.java -> ActionOperationDetailsToCreditConfirmation(data)
                            CardDetailFragment::class.java -> ActionCardDetailToCreditConfirmation(data)
                            else -> {
                                Log.d("RepeatTransferUseCase", "Invalid source fragment")
                                null
                            }
                        }
                    }
                    // A failed creation and an unrecognised source fragment both end here,
                    // navigating with pos data but without a created operation.
                    return navigation ?: run {
                        Log.d("RepeatTransferUseCase", "Operation not created")
                        useCase.creditNavigation(operation.toCreditData(pos))
                    }
                }
            }
            // Reached when a payer field is empty or additional requirements are incomplete,
            // because the complete path always returns above.
            Log.d("RepeatTransferUseCase", "FirstName, lastName, middleName, phone, additional requirements are not valid")
            return useCase.creditNavigation(operation.toCreditData(pos))
        } else {
            Log.d("RepeatTransferUseCase", "ContractNumber, maturityType, totalSourceCurrencyAmount are not valid")
            // This branch uses buildCreditAction, whereas the payer and requirements branch uses
            // creditNavigation.
            return useCase.buildCreditAction(operation.toCreditData(pos))
        }
    }
}
