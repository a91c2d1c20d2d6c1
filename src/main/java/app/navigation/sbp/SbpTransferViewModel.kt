/*
 * Holds the state of an SBP form for sending money to a phone or topping up from another bank.
 * Each phone edit keeps only the digits, and at eleven digits it reloads the recipient's banks.
 * Amount and currency are plain fields, so updateCanSubmit must be called after they change for
 * canSubmit to stay current. createOperation sends the transfer or payment request, and a NEW
 * result starts a status check whose outcome goes to operationResult.
 */
package app.navigation.sbp

import app.analytics.Logger
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseSbpViewModel
import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.domen.model.SbpBank
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpOperationState
import com.cyrafen.unistream.presentation.screens.sbp.transfer.main.SbpTransferArgs
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import util.NumberUtils

class SbpTransferViewModel(private val analytics: Logger, args: SbpTransferArgs) : BaseSbpViewModel() {
  var recipientPhone: String? = null
  val action = args.action
  /**
   * Read once at construction, so this is empty when no user is loaded yet.
   */
  val userPhone: String = primaryErrorSource.userLiveData().value?.phone ?: ""
  val accounts: LiveData<List<BankAccountWithBalance>> = sbpApi.bankAccountsLiveData
  val selectedAccountInput = MutableLiveData<BankAccountWithBalance>()
  val selectedAccount: MediatorLiveData<BankAccountWithBalance> = MediatorLiveData()
  private val banks = MutableLiveData<List<SbpBank>>()
  val banksData: MutableLiveData<List<SbpBank>> = banks
  val selectedBankInput = MutableLiveData<SbpBank>()
  val selectedBank: MutableLiveData<SbpBank> = selectedBankInput
  var amount = ""
  var currency = ""
  var comment = ""
  val canSubmitInput = MutableLiveEvent<Boolean>()
  val canSubmit: MutableLiveEvent<Boolean> = canSubmitInput
  val operationResultInput = MutableLiveEvent<SbpOperation>()
  val operationResult: MutableLiveEvent<SbpOperation> = operationResultInput

  init {
    // Each new account list resets the selection to its first entry, or to null if the list is
    // empty. A later pick through selectedAccountInput overrides that until the list emits again.
    selectedAccount.addSource(sbpApi.bankAccountsLiveData) {
      selectedAccount.value = it.firstOrNull()
    }
    selectedAccount.addSource(selectedAccountInput) {
      selectedAccount.value = it
    }
    if (action == SbpAction.REPLENISH) {
      launch {
        selectedBankInput.value = null
        mutableLoading.value = true
        // This block runs only for REPLENISH, so the TRANSFER test is false and the user's own
        // phone is sent.
        val result = sbpApi.getVelriZa(if (action == SbpAction.TRANSFER) recipientPhone ?: "" else userPhone)
        mutableLoading.value = false
        if (result is RequestState.ValueWithUrl) banks.value = result.value ?: emptyList()
      }
    }
  }

  /** Keeps the recipient phone's digits; a complete number looks up the recipient's banks. */
  fun onPhoneChanged(phone: String) {
    recipientPhone = phone.filter { it.isDigit() }
    updateCanSubmit()
    // Formatted input such as "+7 (900) 123-45-67" becomes "79001234567", which is 11 digits and
    // so starts the bank lookup.
    if (recipientPhone?.length == 11) launch {
      // Clears the bank chosen for the previous recipient before the list reloads.
      selectedBankInput.value = null
      mutableLoading.value = true
      val result = sbpApi.getVelriZa(recipientPhone ?: "")
      mutableLoading.value = false
      // A null list becomes empty. Any other result type leaves the previous bank list in place.
      if (result is RequestState.ValueWithUrl) banks.value = result.value ?: emptyList()
    }
  }

  /** The continue button: a transfer to the phone, or a replenishment from the chosen bank. */
  fun createOperation() = if (action == SbpAction.TRANSFER) createTransferOperation() else createMe2MeOperation()

  fun checkOperationAccepted(operation: SbpOperation) {
    launch {
      mutableLoading.value = true
      // The lambda holds while the operation is still NEW and its antifraud state is not
      // "sms_sent". The result of the check is then posted to operationResult.
      val result = checkOperationsStatus(operation) {
        it?.state == SbpOperationState.NEW && it.antifraudState != "sms_sent"
      }
      mutableLoading.value = false
      if (result is RequestState.ValueWithUrl) operationResultInput.value = result.value
    }
  }

  // A transfer needs an 11-digit recipient phone; a replenishment needs a ruble account.
  fun updateCanSubmit() {
    // Because && binds tighter than ||, each action forms its own group. Both groups need an
    // account, a bank and a converted amount from 1.0 to 100000.0 inclusive. For example, 0.5
    // fails and 100000 passes.
    canSubmitInput.value = (
      action == SbpAction.TRANSFER &&
          selectedAccount.value != null &&
          selectedBank.value != null &&
          NumberUtils.intOrZero(recipientPhone?.length ?: 0) == 11 &&
          NumberUtils.doubleOrZero(tf.o.c(amount)) in 1.0..100_000.0 ||
          action == SbpAction.REPLENISH &&
          selectedAccount.value != null &&
          selectedBank.value != null &&
          NumberUtils.doubleOrZero(tf.o.c(amount)) in 1.0..100_000.0 &&
          currency == "RUB"
    )
  }

  fun createMe2MeOperation() {
    launch {
      Log.d(
        "TAG_APP",
        "createOperation: phone=${recipientPhone}, amount=${amount}, senderBankAccountId=${
          selectedAccount.value?.id
        }, recipientBankId=${selectedBank.value?.id}, comment=${comment}"
      )
      mutableLoading.value = true
      // Unlike createSbpOperation, the account id comes first and the bank id fourth here. With no
      // account selected, the id becomes the text "null".
      val result = sbpApi.createSbpPayment(
        selectedAccount.value?.id.toString(),
        amount,
        currency,
        selectedBank.value?.id ?: "",
        comment
      )
      mutableLoading.value = false
      // Only a NEW operation goes on to the status check. A successful result in any other state
      // does nothing, and any failed request is logged to analytics.
      if (result is RequestState.ValueWithUrl) {
        result.value?.let {
          if (it.state == SbpOperationState.NEW) checkOperationAccepted(it)
        }
      } else analytics.logInfo("SBP_transfer_error_bank")
    }
  }

  fun createTransferOperation() {
    launch {
      Log.d(
        "TAG_APP",
        "createOperation: phone=${recipientPhone}, amount=${amount}, senderBankAccountId=${
          selectedAccount.value?.id
        }, recipientBankId=${selectedBank.value?.id}, comment=${comment}"
      )
      mutableLoading.value = true
      val result = sbpApi.createSbpOperation(
        recipientPhone ?: "",
        amount,
        currency,
        selectedAccount.value?.id.toString(),
        selectedBank.value?.id ?: "",
        comment
      )
      mutableLoading.value = false
      if (result is RequestState.ValueWithUrl) {
        result.value?.let {
          if (it.state == SbpOperationState.NEW) checkOperationAccepted(it)
        }
      } else analytics.logInfo("SBP_transfer_error_bank")
    }
  }
}
