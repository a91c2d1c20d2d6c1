/*
 * Drives SMS confirmation for one operation. A code is requested on creation, and confirm looks
 * the operation up with the entered code, saves it on success and publishes the outcome.
 */
package app.operation.revoke

import app.base.SmsConfirmViewModel
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.Operation

class RevokeOperationViewModel(val operation: Operation) : SmsConfirmViewModel() {

    init {
        resendCode()
    }

    override fun confirm(smsCode: String) {
        launch {
            mutableLoading.value = true
            val result = appApi().findOperation(operation.id, smsCode)
            mutableLoading.value = false
            // Only a ValueWithUrl carrying a non-null value counts as confirmed, and every other
            // result publishes false.
            val isConfirmed = result is RequestState.ValueWithUrl && result.value != null
            if (isConfirmed) {
                appApi().saveOperation(result.value as Operation)
            }
            codeStateMutable.value = isConfirmed
        }
    }

    override fun initConfirm() {
        launch {
            mutableLoading.value = true
            appApi().verifyPhone(operation.id)
            mutableLoading.value = false
        }
    }
}
