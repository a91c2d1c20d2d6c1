package app.linkaccount2

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.cyrafen.unistream.domen.model.BankAccountLink
import kotlinx.coroutines.Job

class LinkAccountSettingsViewModel : BaseViewModel() {
    val linkedAccounts = MutableLiveData<List<BankAccountLink>?>()
    /**
     * Shows whichever source emitted last: the API flow or the filtered list.
     */
    val visibleAccounts = MediatorLiveData<List<BankAccountLink>?>().apply {
        addSource(sbpApi().bankAccountsLiveDataFlow) { value = it }
        addSource(linkedAccounts) { value = it }
    }

    var allAccounts: List<BankAccountLink> = emptyList()
    var filterJob: Job? = null

    /** Loads the links from the server; the list screen calls it each time its view is shown. */
    fun load() {
        launch {
            mutableLoading.postValue(true)
            // A failed or null load leaves allAccounts empty, so every filter yields nothing.
            allAccounts = sbpApi().getBankAccountLinks(null).value ?: emptyList()
            mutableLoading.postValue(false)
        }
    }

    /** Filters the links by brand name once typing pauses; a newer query replaces a pending one. */
    fun submitQuery(query: String) {
        filterJob?.cancel()
        filterJob = launch { filter(query) }
    }

    override fun onCleared() {
        // Stops a pending filter so it posts nothing after clearing.
        filterJob?.cancel()
        super.onCleared()
    }
}
