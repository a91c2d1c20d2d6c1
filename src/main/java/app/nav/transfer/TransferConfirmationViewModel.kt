package app.nav.transfer

import app.base.SmsConfirmViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.screens.transfer.confirmation.TransferConfirmationArgs
import com.cyrafen.unistream.presentation.screens.transfer.error.TransferError

/**
 * Confirms a card-to-cash transfer, already created as [TransferConfirmationArgs.operationId],
 * with the SMS code; a new code means creating the transfer again.
 */
class TransferConfirmationViewModel(
    private val transferRepository: OperationOrdersApi,
    private val args: TransferConfirmationArgs
) : SmsConfirmViewModel() {

    private var operationId = args.operationId

    /** The confirmed operation, set once the code is accepted. */
    var operation: Operation? = null

    val error = MutableLiveEvent<TransferError>()

    /** True closes the screen. */
    val success = MutableLiveEvent<Boolean>()

    override fun confirm(smsCode: String) {
        launch {
            mutableLoading.postValue(true)
            val result = transferRepository.getOperationDetails(operationId, smsCode)
            mutableLoading.postValue(false)
            if (result is RequestState.ValueWithUrl) operation = result.value
            else errorEvent.postValue(result.title.orEmpty())
            codeStateMutable.postValue(result is RequestState.ValueWithUrl)
        }
    }

    override fun initConfirm() {
        launch {
            mutableLoading.postValue(true)
            val result = transferRepository.createUnistreamCardToCash(args.data)
            mutableLoading.postValue(false)
            val created = result.value
            if (result is RequestState.ValueWithUrl && created != null) operationId = created.id
            else error.postValue(TransferError.G3_OTHER.apply { message = result.title })
        }
    }
}
