package app.sbp.assign

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent

class SbpAssignDefaultBankViewModel(val bankId: Int) : BaseViewModel() {

    val mutableBankName = MutableLiveEvent<String>()
    val bankName: MutableLiveEvent<String> = mutableBankName

    val mutableAssigned = MutableLiveEvent<Boolean>()
    val assigned: MutableLiveEvent<Boolean> = mutableAssigned

    /** Tells the screen to empty the code field. */
    val clearCodeEvent = MutableLiveEvent<Unit>()

    init {
        // The bank name fetch starts when the view model is created.
        launch(InitAssignmentCoroutine(this))
    }

    /** A new code is requested the way the screen first got one; the old entry is cleared. */
    fun resendCodeClicked() {
        clearCodeEvent.value = Unit
        launch(InitAssignmentCoroutine(this))
    }

    fun confirmClicked(code: String) {
        launch(AssignBankCoroutine(this, code))
    }
}
