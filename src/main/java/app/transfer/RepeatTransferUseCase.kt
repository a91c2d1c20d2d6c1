/*
 * Turns a past operation into navigation that lets the user repeat it from the history, operation
 * details or card detail screen. repeat saves its arguments in fields and loads the current
 * operation types. It fails with initError when that list is empty or lacks the operation's type.
 * Otherwise buildNavigation chooses a route by operation type, and each route builder chooses the
 * destination by the source fragment class. Results reach the caller only through the three
 * callbacks, and exceptions in the launched coroutine go to onFailure through exceptionHandler.
 */
package app.transfer

import android.content.Context
import android.util.Log
import androidx.navigation.NavDirections
import app.payments.AppApi
import app.payments.OperationOrdersApi
import app.cardDetail.ActionCardDetailToCredit
import app.cardDetail.ActionCardDetailToCreditSender
import app.cardDetail.ActionCardDetailToMobile
import app.cardDetail.ActionCardDetailToTransfer
import app.cardDetail.ActionCardDetailToTransferAmount
import app.cardDetail.ActionCardDetailToTransferWithdrawAmount
import app.history.navigation.ActionHistoryToCredit
import app.history.navigation.ActionHistoryToCreditSender
import app.history.navigation.ActionHistoryToMobile
import app.history.navigation.ActionHistoryToTransfer
import app.history.navigation.ActionHistoryToTransferAmount
import app.history.navigation.ActionHistoryToTransferWithdrawAmount
import app.navigation.operations.ActionOperationDetailsToCredit
import app.navigation.operations.ActionOperationDetailsToCreditSender
import app.navigation.operations.ActionOperationDetailsToMobile
import app.navigation.operations.ActionOperationDetailsToTransfer
import app.navigation.operations.ActionOperationDetailsToTransferAmount
import app.navigation.operations.ActionOperationDetailsToTransferWithdrawAmount
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.CreditData
import com.cyrafen.unistream.domen.model.MobileData
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.OperationType
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment
import com.cyrafen.unistream.presentation.screens.operation.detail.OperationDetailsFragment
import com.cyrafen.unistream.presentation.screens.operation.history.HistoryFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RepeatTransferUseCase(
    internal val context: Context,
    internal val mainRepository: AppApi,
    internal val transferRepository: OperationOrdersApi
) {

    /**
     * Created once when the object is built, so both rejection branches in repeat hand the same
     * Throwable instance to onFailure.
     */
    internal val initError: Throwable =
        Throwable(context.getString(R.string.error_country_payment_system_unavailable))
    /**
     * Read once when the object is built; this field keeps that value.
     */
    internal val locale: String = mainRepository.locale

    /**
     * These lateinit fields are assigned only inside repeat's coroutine. Reading one before then
     * throws UninitializedPropertyAccessException, so the route builders depend on repeat having
     * run.
     */
    internal lateinit var scope: CoroutineScope
    internal lateinit var operation: Operation
    internal var operationTypes: List<OperationType> = emptyList()
    /**
     * Stays null until a repeat builds a route. It is also null when the source fragment matched
     * no route.
     */
    internal var navigation: NavDirections? = null
    internal lateinit var sourceFragment: Class<*>
    internal lateinit var onSuccess: (navigationReady: Boolean) -> Unit
    internal lateinit var onNavigationReady: (navigation: NavDirections) -> Unit
    internal lateinit var onFailure: (throwable: Throwable) -> Unit

    fun repeat(
        operation: Operation,
        fragment: Class<*>,
        scope: CoroutineScope,
        onSuccess: (navigationReady: Boolean) -> Unit,
        onNavigationReady: (navigation: NavDirections) -> Unit,
        onFailure: (throwable: Throwable) -> Unit
    ) {
        // The fields are assigned when the coroutine runs. A later repeat on the same instance
        // overwrites them, so callbacks and routes follow the most recent call.
        scope.launch(exceptionHandler) {
            this@RepeatTransferUseCase.scope = scope
            this@RepeatTransferUseCase.operation = operation
            this@RepeatTransferUseCase.sourceFragment = fragment
            this@RepeatTransferUseCase.onSuccess = onSuccess
            this@RepeatTransferUseCase.onNavigationReady = onNavigationReady
            this@RepeatTransferUseCase.onFailure = onFailure
            // An exception from the repository call skips the branches below and goes to
            // exceptionHandler.
            getOperationTypes().let { operationTypes ->
                if (operationTypes.isNullOrEmpty()) {
                    Log.d(TAG, "operationTypes getting error")
                    onFailure.invoke(initError)
                } else if (operationTypes.none { it == operation.type }) {
                    Log.d(TAG, "onCardsReceived with error")
                    onFailure.invoke(initError)
                } else {
                    this@RepeatTransferUseCase.operationTypes = operationTypes
                    // The navigation is kept in a field and handed to onNavigationReady;
                    // onSuccess is told false.
                    navigation = buildNavigation()
                    // onSuccess is called even when navigation is null. In that case
                    // onNavigationReady is never called.
                    onSuccess.invoke(false)
                    navigation?.let(onNavigationReady)
                }
            }
        }
    }

    /** [repeat] under the name the history screen calls. */
    fun getRepeatGuideLine(
        operation: Operation,
        fragment: Class<*>,
        scope: CoroutineScope,
        onSuccess: (navigationReady: Boolean) -> Unit,
        onNavigationReady: (navigation: NavDirections) -> Unit,
        onFailure: (throwable: Throwable) -> Unit
    ) = repeat(operation, fragment, scope, onSuccess, onNavigationReady, onFailure)

    private suspend fun getOperationTypes(): List<OperationType> {
        return mainRepository.requestOperations()
    }

    /**
     * Cell phone and loan repayment operations have their own routes, and every other type is
     * treated as a transfer. Each route gets the operation's data in its screen's form; a transfer's
     * takes its country, currency and payment system as the server lists them now (processTransferData).
     */
    private suspend fun buildNavigation(): NavDirections? = when (operation.type) {
        // Loan repayment goes to creditNavigation, the credit sender screens, not to
        // buildCreditAction.
        OperationType.CELL_PHONE_OPERATION -> buildMobileAction(operation.toMobileData())
        OperationType.UNIVERSAL_LOAN_REPAYMENT_OPERATION -> creditNavigation(operation.toCreditData())
        else -> processTransferData()
    }

    // Tajikistan card transfers start from the withdraw amount screen
    internal fun transferNavigation(data: TransferData): NavDirections? =
        when (sourceFragment) {
            // when compares Class objects by equality, so only these exact classes match. A
            // subclass of one of these fragments falls to else.
            HistoryFragment::class.java ->
                if (data.withdrawType != PaymentType.TAJIKISTAN_CARD) {
                    ActionHistoryToTransferAmount(data)
                } else {
                    ActionHistoryToTransferWithdrawAmount(data)
                }
            // For example, from OperationDetailsFragment with TAJIKISTAN_CARD the result is
            // ActionOperationDetailsToTransferWithdrawAmount. Any other or null withdrawType goes
            // to the amount screen.
            OperationDetailsFragment::class.java ->
                if (data.withdrawType != PaymentType.TAJIKISTAN_CARD) {
                    ActionOperationDetailsToTransferAmount(data)
                } else {
                    ActionOperationDetailsToTransferWithdrawAmount(data)
                }
            CardDetailFragment::class.java ->
                if (data.withdrawType != PaymentType.TAJIKISTAN_CARD) {
                    ActionCardDetailToTransferAmount(data)
                } else {
                    ActionCardDetailToTransferWithdrawAmount(data)
                }
            else -> {
                // Returning null here makes repeat call onSuccess(false) without
                // onNavigationReady.
                Log.d(TAG, "Invalid source fragment")
                null
            }
        }

    /**
     * Uses the same source-fragment mapping as transferNavigation, but always leads to the plain
     * transfer screen whatever the payment type.
     */
    internal fun transferNavigationBasic(data: TransferData): NavDirections? =
        when (sourceFragment) {
            HistoryFragment::class.java ->
                ActionHistoryToTransfer(data)
            OperationDetailsFragment::class.java ->
                ActionOperationDetailsToTransfer(data)
            CardDetailFragment::class.java ->
                ActionCardDetailToTransfer(data)
            else -> {
                Log.d(TAG, "Invalid source fragment")
                null
            }
        }

    /**
     * Leads to the credit sender screens. buildCreditAction leads to the credit screens
     * instead.
     */
    internal fun creditNavigation(data: CreditData): NavDirections? = when (sourceFragment) {
        HistoryFragment::class.java ->
            ActionHistoryToCreditSender(data)
        OperationDetailsFragment::class.java ->
            ActionOperationDetailsToCreditSender(data)
        CardDetailFragment::class.java ->
            ActionCardDetailToCreditSender(data)
        else -> {
            Log.d(TAG, "Invalid source fragment")
            null
        }
    }

    /**
     * buildNavigation does not call this. It maps the same three source fragments to the credit
     * screens.
     */
    fun buildCreditAction(data: CreditData): NavDirections? = when (sourceFragment) {
        HistoryFragment::class.java ->
            ActionHistoryToCredit(data)
        OperationDetailsFragment::class.java ->
            ActionOperationDetailsToCredit(data)
        CardDetailFragment::class.java ->
            ActionCardDetailToCredit(data)
        else -> {
            Log.d(TAG, "Invalid source fragment")
            null
        }
    }

    /**
     * Used by buildNavigation for cell phone operations. Any other source fragment yields null.
     */
    fun buildMobileAction(data: MobileData): NavDirections? = when (sourceFragment) {
        HistoryFragment::class.java ->
            ActionHistoryToMobile(data)
        OperationDetailsFragment::class.java ->
            ActionOperationDetailsToMobile(data)
        CardDetailFragment::class.java ->
            ActionCardDetailToMobile(data)
        else -> {
            Log.d(TAG, "Invalid source fragment")
            null
        }
    }

    /**
     * Set up when the object is built and attached to every coroutine repeat launches. It reads
     * onFailure at the moment an exception is handled, so the failure goes to the callback from
     * the latest repeat.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            Log.d(TAG, "CoroutineExceptionHandler: ${Unit}")
            onFailure.invoke(throwable)
        }

    companion object {
        private const val TAG = "RepeatTransferUseCase"
    }
}
