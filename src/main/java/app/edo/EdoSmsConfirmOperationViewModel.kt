/*
 * Requests an SMS code for operationId on construction, and confirm submits the entered code for
 * it; both set the loading flag around the call.
 */
package app.edo

import app.base.SmsConfirmViewModel
import app.core.support.RequestState

class EdoSmsConfirmOperationViewModel(
    val operationId: String
) : SmsConfirmViewModel() {

    init {
        initConfirm()
    }

    override fun confirm(smsCode: String) {
        launch {
            loadingMutable.value = true
            val res = transferApi().submitTransfer(smsCode, operationId)
            loadingMutable.value = false
            // True only when submitTransfer returns a ValueWithUrl; any other RequestState reports
            // failure.
            codeStateMutable.value = res is RequestState.ValueWithUrl
        }
    }

    override fun initConfirm() {
        launch {
            loadingMutable.value = true
            transferApi().requestCode(operationId)
            loadingMutable.value = false
        }
    }
}
