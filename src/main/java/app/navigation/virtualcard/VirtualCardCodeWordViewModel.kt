package app.navigation.virtualcard

import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.payments.OperationOrdersApi

class VirtualCardCodeWordViewModel(val transferRepository: OperationOrdersApi): BaseViewModel() {
    val validity = MutableLiveEvent<Boolean>()
    /**
     * Same event object as validity, not a copy, so both names see every emission.
     */
    val valid = validity
}
