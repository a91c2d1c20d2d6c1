/*
 * Loads the main screen's first data by starting ten requests through the view model in parallel
 * and waiting for all of them. It then writes the settings, user, SBP flag and both banners into
 * the UI state, with the loading flag set during the wait. After that it launches a separate job
 * for account balances, then turns notifications off and handles the screen arguments.
 */
package com.cyrafen.unistream.presentation.screens.main

import com.cyrafen.unistream.domen.model.Banner
import com.cyrafen.unistream.domen.model.OperationsPeriod
import com.cyrafen.unistream.domen.model.Settings
import com.cyrafen.unistream.domen.model.User
import app.base.async
import app.base.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import app.core.support.RequestState
import util.orFalse
import kotlinx.coroutines.Dispatchers

class MainInitialDataCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Each of these holds the result its async block assigns; the other six requests are
        // awaited, but their results are not used here.
        var settings: RequestState<Settings>? = null
        var isSbpEnabled: RequestState<Boolean>? = null
        var user: RequestState<User>? = null
        var banner: RequestState<Banner?>? = null
        var mainBanner: RequestState<Banner?>? = null
        viewModel.mutableLoading.value = true
        listOf(
            viewModel.async(scope) { settings = viewModel.appApi.getSettings() },
            viewModel.async(scope) { isSbpEnabled = viewModel.sbpApi.isSbpEnabled() },
            viewModel.async(scope) { viewModel.appApi.loadTransferCountries() },
            viewModel.async(scope) { viewModel.appApi.getDocumentTypes() },
            viewModel.async(scope) { user = viewModel.appApi.getUser() },
            viewModel.async(scope) { mainBanner = viewModel.appApi.loadBanner(isMain = true) },
            viewModel.async(scope) { banner = viewModel.appApi.loadBanner(isMain = false) },
            viewModel.async(scope) { viewModel.appApi.getCards() },
            viewModel.async(scope) { viewModel.appApi.getOperationsPage(1, period = OperationsPeriod.ALL) },
            viewModel.async(scope) { viewModel.appApi.getOperationsPage(1) }
        )
            .awaitAll()
        // Loading is cleared only after all ten requests have finished.
        viewModel.mutableLoading.value = false
        viewModel.mutableUiState.withValue {
            it?.update(
                settings = settings?.value,
                user = user?.value,
                isIdentificationRequired = isSbpEnabled?.value,
                banner = banner?.value,
                mainBanner = mainBanner?.value,
                isBalanceHided = viewModel.appApi.userLiveData.value.orFalse()
            )
        }

        viewModel.launch(Dispatchers.Default) {
            // Account balances are only requested when card transfers are enabled in settings
            val isTransferWithCardEnabled = settings?.value?.unistream?.card == true
            // A null setting counts as disabled, so no balances are loaded and accountsLoading is
            // never set.
            if (!isTransferWithCardEnabled) {
                return@launch
            }
            // accountsLoading is raised before the request and cleared in the same update that
            // stores the accounts.
            viewModel.mutableUiState.withValue {
                it?.accountsLoading = true
            }
            val accounts = viewModel.sbpApi.getBankAccountsBalance()
            viewModel.mutableUiState.withValue {
                it?.update(
                    accounts = accounts.value
                )
                it?.accountsLoading = false
            }
        }

        viewModel.appApi.setNotificationsEnabled(false)
        viewModel.handleArguments()
    }

}
