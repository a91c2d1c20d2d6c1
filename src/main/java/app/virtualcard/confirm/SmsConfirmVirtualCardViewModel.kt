package app.virtualcard.confirm

import app.base.SmsConfirmViewModel
import app.core.support.RequestState

class SmsConfirmVirtualCardViewModel : SmsConfirmViewModel() {

    /**
     * Loading is cleared before the result is published; any result but a value sets the code
     * state to false.
     */
    override fun confirm(smsCode: String) {
        launch {
            mutableLoading.value = true
            val result = appApi().verifyEmail(smsCode)
            mutableLoading.value = false
            codeStateMutable.value = result is RequestState.ValueWithUrl
        }
    }

    /**
     * The sync result is ignored; only the loading flag is toggled.
     */
    override fun initConfirm() {
        launch {
            mutableLoading.value = true
            appApi().syncData()
            mutableLoading.value = false
        }
    }
}
