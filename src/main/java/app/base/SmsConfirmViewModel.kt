package app.base

import app.core.support.MutableLiveEvent

abstract class SmsConfirmViewModel : BaseViewModel() {

    /**
     * This runs during construction, before codeStateMutable is initialised.
     */
    init {
        primaryErrorSource.initialize()
    }

    protected val codeStateMutable = MutableLiveEvent<Boolean>()
    /**
     * This is the same event object as codeStateMutable, still typed as mutable.
     */
    val codeState: MutableLiveEvent<Boolean> = codeStateMutable

    abstract fun submitCode(code: String)

    abstract fun resendCode()
}
