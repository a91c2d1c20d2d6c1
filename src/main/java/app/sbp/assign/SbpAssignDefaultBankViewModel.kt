package app.sbp.assign

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent

class SbpAssignDefaultBankViewModel(val bankId: Int) : BaseViewModel() {

    val mutableBankName = MutableLiveEvent<String>()
    val bankName: MutableLiveEvent<String> = mutableBankName

    val mutableAssigned = MutableLiveEvent<Boolean>()
    val assigned: MutableLiveEvent<Boolean> = mutableAssigned

    init {
        // The bank name fetch starts when the view model is created.
        launch(InitAssignmentCoroutine(this))
    }
}
