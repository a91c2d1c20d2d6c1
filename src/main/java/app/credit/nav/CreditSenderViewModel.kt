/*
 * Holds the sender-name fields and live events behind the credit-payment sender screen and creates
 * the credit operation. createCreditOperation fetches a POS, stores it on the shared creditData
 * and sends the payment request. On success it stores the returned operation on creditData and
 * publishes that same object; a titled failure goes to errorEvent. The suggestion and
 * document-file events are written from outside the class, for example by GetSuggestionsCoroutine.
 */
package app.credit.nav

import api.PosRequestType
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.OperationOrdersApi
import app.transfer.SendUserDocumentUseCase
import util.orFalse
import com.cyrafen.unistream.domen.model.CreditData
import com.cyrafen.unistream.domen.model.SuggestionValue
import com.cyrafen.unistream.domen.model.User
import com.cyrafen.unistream.domen.model.request.toCreditPaymentReq
import java.io.File

class CreditSenderViewModel(
    private val transferRepository: OperationOrdersApi,
    val senderDocumentUseCase: SendUserDocumentUseCase,
    val creditData: CreditData
) : BaseViewModel() {

    val mutableSuggestions: MutableLiveEvent<List<SuggestionValue>> = MutableLiveEvent()
    val suggestions: MutableLiveEvent<List<SuggestionValue>> = mutableSuggestions

    /**
     * Each name prefers the value already in creditData and falls back to the current user only
     * when that value is empty; the user is read once here, so later userFlow changes do not
     * update these fields.
     */
    var lastName: String = creditData.lastName.ifEmpty { user?.lastName.orEmpty() }
    var firstName: String = creditData.firstName.ifEmpty { user?.firstName.orEmpty() }
    var middleName: String = creditData.middleName.ifEmpty { user?.middleName.orEmpty() }

    val mutableCreditData: MutableLiveEvent<CreditData> = MutableLiveEvent()
    val creditDataLiveData: MutableLiveEvent<CreditData> = mutableCreditData

    val mutableDocumentFile: MutableLiveEvent<File?> = MutableLiveEvent()
    val documentFile: MutableLiveEvent<File?> = mutableDocumentFile

    suspend fun createCreditOperation() {
        val posResult = appApi.getPos(PosRequestType.V3)
        // If no POS value comes back, operationData stays null and the else branch below runs, so
        // nothing is published and no error is shown.
        val operationData = posResult.value?.let { pos ->
            creditData.pos = pos
            transferRepository.createCreditPayment(creditData.toCreditPaymentReq())
        }

        when (operationData) {
            is RequestState.ValueWithUrl -> {
                // The same creditData instance is mutated and then posted, so observers receive
                // the object that now carries both pos and operation.
                creditData.operation = operationData.value
                mutableCreditData.value = creditData
            }
            is RequestState.TitleAndDescription -> errorEvent.value = operationData.title.orEmpty()
            else -> {}
        }

    }

    val mutableSubmitted: MutableLiveEvent<Unit> = MutableLiveEvent()
    val submitted: MutableLiveEvent<Unit> = mutableSubmitted

    /**
     * A missing user counts as not needing a document photo.
     */
    fun isDocumentPhotoNeeded(): Boolean = (user?.needDocumentPhoto).orFalse()

    private val user: User? get() = appApi.userFlow.value

}
