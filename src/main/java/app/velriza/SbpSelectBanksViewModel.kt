/*
 * Loads the banks offered for SBP once, when created, and exposes them beside the account list
 * held by sbpApi. mutableLoading is on for the request; banks is only set when the result is a
 * ValueWithUrl carrying a non-null list, so any other outcome leaves it unset.
 */
package app.velriza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.support.MutableLiveEvent
import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.AvailableBank
import com.cyrafen.unistream.domen.model.BankAccountWithBalance

class SbpSelectBanksViewModel : BaseViewModel() {
    val mutableBanks = MutableLiveData<List<AvailableBank>>()
    val banks: LiveData<List<AvailableBank>> = mutableBanks
    /** Emits once the chosen banks are saved: true only if the server accepted them. */
    val banksSaved = MutableLiveEvent<Boolean>()
    val accounts: LiveData<List<BankAccountWithBalance>> = sbpApi.bankAccountsLiveData

    init {
        launch {
            mutableLoading.value = true
            val data = sbpApi.getAvailableBanks()
            if (data is RequestState.ValueWithUrl) {
                val value = data.value
                if (value != null) {
                    mutableBanks.value = value
                }
            }
            mutableLoading.value = false
        }
    }
}
