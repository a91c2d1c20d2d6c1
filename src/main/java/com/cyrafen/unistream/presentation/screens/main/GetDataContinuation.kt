/*
 * Loads the main screen's data: four view-model async jobs fetch the banner, cards, SBP enablement
 * and first operations page in parallel, and awaitAll suspends until all finish. Only the banner
 * and SBP results are kept, through local vars the jobs assign, and written into the UI state
 * afterward. When the profile enables the card and checkCard is set, a separate Default-dispatcher
 * job then loads balances and clears the loading and refreshing flags. Argument handling runs
 * right after that job is launched, without waiting for it.
 */
package com.cyrafen.unistream.presentation.screens.main

import app.core.support.RequestState
import com.cyrafen.unistream.domen.model.Banner
import app.base.async
import app.base.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll

class GetDataContinuation(
    private val viewModel: MainViewModel,
    private val checkCard: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        // If a job never assigns these, they stay null and the state update receives null for
        // those fields.
        var mainBanner: RequestState<Banner?>? = null
        var showLineActions: RequestState<Boolean>? = null
        listOf(
            viewModel.async(scope) {
                mainBanner = viewModel.appApi().loadBanner(true)
            },
            viewModel.async(scope) {
                viewModel.appApi().getCards()
            },
            viewModel.async(scope) {
                showLineActions = viewModel.sbpApi().isSbpEnabled()
            },
            viewModel.async(scope) {
                viewModel.appApi().getOperationsPage(1)
            },
        ).awaitAll()
        viewModel.mutableUiState.update {
            it?.update(
                showLineActions = showLineActions?.value,
                mainBanner = mainBanner?.value,
                // The identification panel shows while the server's sbp_auth (stored by isSbpEnabled
                // above) says the user still has to pass identification.
                showDisabledUnistreamCard = viewModel.sbpApi().isSbpAvailable(),
            )
        }
        val settings = viewModel.appApi().profileLiveData.value
        // A null profile, null unistream section or null card flag counts as disabled, so balances
        // are not loaded.
        if (settings?.unistream?.card == true && checkCard) {
            // Account balances are loaded separately, only when the card feature is enabled
            viewModel.launch(Dispatchers.Default) {
                viewModel.mutableUiState.update {
                    it?.accountsLoading = true
                }
                val bankAccounts = viewModel.sbpApi().getBankAccountsBalance()
                viewModel.mutableUiState.update {
                    it?.update(
                        accounts = bankAccounts.value,
                        showDisabledUnistreamCard = viewModel.sbpApi().isSbpAvailable(),
                    )
                    it?.accountsLoading = false
                    it?.refreshingData = false
                }
            }
        }
        viewModel.handleArguments()
    }
}
