/*
 * Creates a card replenishment operation from the request when the view model is built, then
 * confirms it with the SMS code the user enters. initConfirm stores the new operation's id, and
 * confirm needs that id. Both methods raise the inherited loading flag around their repository
 * call and report the outcome through inherited live data.
 */
package card.replenishment

import app.base.SmsConfirmViewModel
import app.base.launch
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.request.UnistreamCardReplenishmentReq

class UnistreamCardReplenishmentConfirmationViewModel(
    private val transferRepository: OperationOrdersApi,
    private val request: UnistreamCardReplenishmentReq,
): SmsConfirmViewModel() {

    /**
     * This is set only after creation succeeds. While it is null, confirm does nothing.
     */
    private var operationId: String? = null

    private val confirmEvent = MutableLiveEvent<Unit>()
    val confirmed = confirmEvent

    init {
        initConfirm()
    }

    override fun confirm(smsCode: String) {
        launch {
            // If creation has not finished or has failed, the entered code is ignored.
            operationId?.let { rId ->
                mutableLoading.postValue(true)
                val result = transferRepository.confirmOperation(rId, smsCode)
                mutableLoading.postValue(false)

                // Only a ValueWithUrl result counts as an accepted code. Every other request state
                // posts false.
                codeStateMutable.postValue(result is RequestState.ValueWithUrl<*>)
            }
        }
    }

    override fun initConfirm() {
        launch {
            mutableLoading.postValue(true)
            val result = transferRepository.createCardReplenishment(request)
            mutableLoading.postValue(false)

            // The safe cast yields null for any other request state, which then takes the error
            // branch.
            val data = (result as? RequestState.ValueWithUrl<Operation>)?.value

            if (data != null) {
                operationId = data.id
            } else {
                errorEvent.postValue(result.title.orEmpty())

                confirmEvent.postValue(Unit)
            }
        }
    }
}
