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

    abstract fun confirm(smsCode: String)

    abstract fun initConfirm()

    /** The code the keyboard completed. */
    fun submitCode(code: String) = confirm(code)

    /** A new code starts the confirmation again. */
    fun resendCode() = initConfirm()
}
