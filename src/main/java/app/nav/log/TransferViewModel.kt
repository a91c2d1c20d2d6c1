/*
 * Exposes transfer-screen state by merging loading text, error hints and shutdown status from the
 * primary, secondary and orders sources into single observables. On creation it loads countries
 * once, clears the loading flag and reports through hasTransfers whether any country came back;
 * canTransfer and currentUser read the primary source directly.
 */
package app.nav.log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.domen.model.Country
import com.cyrafen.unistream.domen.model.User

open class TransferViewModel(private val transferRepository: OperationOrdersApi): BaseViewModel() {
  private val mutableHasTransfers = MutableLiveEvent<Boolean>()
  val hasTransfers: MutableLiveEvent<Boolean> = mutableHasTransfers
  val enabledFlag: LiveData<Boolean> = primaryErrorSource.enabledFlag
  /**
   * Each merged value is whatever source emitted last; for example, an orders loading text emitted
   * after a primary one replaces it.
   */
  val mergedText = MediatorLiveData<String>().apply {
    addSource(primaryErrorSource.loadingFlow) { value = it }
    addSource(secondaryErrorSource.sbpLoadingFlow) { value = it }
    addSource(transferRepository.ordersLoadingFlow) { value = it }
  }
  val mergedHint = MediatorLiveData<String?>().apply {
    addSource(primaryErrorSource.errorFlow) { value = it }
    addSource(secondaryErrorSource.sbpErrorFlow) { value = it }
    addSource(transferRepository.ordersErrorFlow) { value = it }
  }
  val mergedStatus = MediatorLiveData<String>().apply {
    // isShutdown() is called once per source here, when the view model is built.
    addSource(primaryErrorSource.isShutdown()) { value = it }
    addSource(secondaryErrorSource.isShutdown()) { value = it }
    addSource(transferRepository.isShutdown()) { value = it }
  }

  init {
    launch {
      val result = primaryErrorSource.loadCountries()
      mutableLoading.value = false
      // Only a ValueWithUrl holding a non-empty list gives true; any other state, a null list or
      // an empty list gives false.
      mutableHasTransfers.value = ((result as? RequestState.ValueWithUrl<List<Country>>)?.value?.isNotEmpty() ==
          true)
    }
  }

  fun canTransfer() = primaryErrorSource.isPinSet()

  /**
   * Returns the value userFlow holds now, without observing later changes; it can be null.
   */
  fun currentUser(): User? = primaryErrorSource.userFlow.value
}
