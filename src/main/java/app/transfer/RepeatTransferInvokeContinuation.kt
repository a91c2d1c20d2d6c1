/*
 * Starts the repeat of a past operation. It first writes the operation, source fragment, scope and
 * the three callbacks into the shared RepeatTransferUseCase. The mobile and credit continuations
 * read them from there, so these assignments must precede either one. It then sets a default
 * navigation target per operation type, shows loading and hands off to a type-specific processor
 * on Dispatchers.Default. On both return paths, loading is switched off before successCallback
 * receives the result, which may be null.
 */
package app.transfer

import android.util.Log
import androidx.navigation.NavDirections
import app.cardDetail.ActionCardDetailToTransferCountry
import app.history.navigation.ActionHistoryToTransferCountry
import app.navigation.operations.ActionOperationDetailsToTransferCountry
import com.cyrafen.unistream.domen.model.CreditData
import com.cyrafen.unistream.domen.model.MobileData
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationType
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepeatTransferInvokeContinuation(
    private val useCase: RepeatTransferUseCase,
    private val operation: Operation,
    private val sourceFragment: Class<*>,
    private val scope: CoroutineScope,
    private val loadingCallback: (Boolean) -> Unit,
    private val successCallback: (NavDirections?) -> Unit,
    private val errorCallback: (Throwable) -> Unit,
) {
    suspend operator fun invoke() {
        useCase.operation = operation
        useCase.sourceFragment = sourceFragment
        useCase.scope = scope

        // onSuccess receives the loading callback, not successCallback; the navigation result goes
        // through onNavigationReady.
        useCase.onSuccess = loadingCallback
        useCase.onNavigationReady = successCallback
        useCase.onFailure = errorCallback

        // The allowed list is derived from operation.type itself. A CELL_PHONE_OPERATION gets just
        // that type, and any other type gets the six transfer-like types, so only a type outside
        // those six fails the check below.
        useCase.operationTypes = when (operation.type) {
            OperationType.CELL_PHONE_OPERATION -> listOf(OperationType.CELL_PHONE_OPERATION)
            OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION -> listOf(OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION)
            else -> listOf(
                OperationType.TRANSFER_OPERATION,
                OperationType.CARD_TO_CARD_OPERATION,
                OperationType.SEPA_TRANSFER_OPERATION,
                OperationType.BANK_DEPOSIT_OPERATION,
                OperationType.CARD_TO_CASH_TRANSFER_OPERATION,
                OperationType.ALFAPARCEL_OPERATION
            )
        }

        // Default target with empty data, used when the type check fails and by the mobile
        // processor when no countries arrive.
        useCase.navigation = when (operation.type) {
            OperationType.CELL_PHONE_OPERATION -> {
                useCase.buildMobileAction(MobileData())
            }

            OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION -> {
                useCase.buildCreditAction(CreditData())
            }

            else -> {
                val data = TransferData()
                // The target depends on which screen started the repeat; an unrecognised screen
                // leaves the default as null.
                when (sourceFragment) {
                    HistoryFragment::class.java -> ActionHistoryToTransferCountry(data)
                    OperationDetailsFragment::class.java -> ActionOperationDetailsToTransferCountry(
                        data
                    )

                    CardDetailFragment::class.java -> ActionCardDetailToTransferCountry(data)
                    else -> {
                        Log.d("RepeatTransferUseCase", "Invalid source fragment")
                        null
                    }
                }
            }
        }

        // Loading is shown before the type check, so the early return must turn it off again.
        loadingCallback(true)

        // For an unsupported type, processing is skipped and the caller gets the empty-data
        // default, which may be null.
        if (operation.type !in useCase.operationTypes) {
            Log.d("RepeatTransferUseCase", "${operation.type} - invalid operation type")
            loadingCallback(false)
            successCallback(useCase.navigation)
            return
        }

        // Only the processors run on Dispatchers.Default; the callbacks below are called in the
        // caller's context after withContext returns.
        val nextAction = withContext(Dispatchers.Default) {
            when (operation.type) {
                OperationType.CELL_PHONE_OPERATION -> ProcessMobileDataContinuation(useCase).invoke()
                OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION -> ProcessCreditDataContinuation(
                    useCase
                ).invoke()

                else -> useCase.processTransferData()
            }
        }

        loadingCallback(false)
        successCallback(nextAction)
    }
}
