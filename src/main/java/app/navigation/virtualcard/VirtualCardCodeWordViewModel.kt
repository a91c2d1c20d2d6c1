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
    /** The same event again, under the name the code-word screen observes. */
    val confirmResult = validity

    /** Opens the virtual card account with [codeWord]; validity reports whether that worked. */
    fun createVirtualCard(codeWord: String) = launch(SetKeywordCoroutine(this, codeWord))
}
