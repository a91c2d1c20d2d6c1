/*
 * Holds one push confirmation and the account the user picks, then sends both to
 * sbpApi.checkBankAccount. The push details come through the constructor and are republished as
 * LiveData. accountBalanceMutable is public and not written in this class; confirmPush reads it
 * only at send time. Loading is shown while the request runs, and a RequestState.ValueWithUrl
 * result is emitted once through confirmResult.
 */
package app.navigation.sbp2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import app.sbp.writeoff.openPage

import app.core.support.MutableLiveEvent
import app.core.support.RequestState

import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.SbpPushDetails

import util.orFalse
import util.orZero

class SbpWriteOffConfirmationViewModel(private val confirmationPush: SbpPushDetails) : BaseViewModel() {

    val confirmationPushLive = MutableLiveData(confirmationPush)

    val accountBalanceMutable = MutableLiveData<BankAccountWithBalance>()
    val accountBalance: LiveData<BankAccountWithBalance> = accountBalanceMutable

    private val confirmResultMutable = MutableLiveEvent<Boolean>()
    val confirmResult: MutableLiveEvent<Boolean> = confirmResultMutable

    /** Sends the chosen account; the button is only enabled while [enabled] is on. */
    fun confirm(@Suppress("UNUSED_PARAMETER") enabled: Boolean) = confirmPush()

    fun openServiceConditions() = openPage("https://transfers.example/support/rules/docs/conditions30082022.pdf")

    fun openTariffs() = openPage("https://transfers.example/cards/tariffs/")

    fun confirmPush() = launch {

        mutableLoading.value = true

        // a missing account is sent as id 0
        val result = sbpApi.checkBankAccount(
            confirmationPush.confirmationPush.operationId,
            accountBalance.value?.id.orZero().toString()
        )

        mutableLoading.value = false

        // Only this state carries a value that is forwarded; any other state leaves confirmResult
        // untouched, so the screen gets no result for it.
        if (result is RequestState.ValueWithUrl) {
            confirmResultMutable.value = result.value.orFalse()
        }
    }

}
