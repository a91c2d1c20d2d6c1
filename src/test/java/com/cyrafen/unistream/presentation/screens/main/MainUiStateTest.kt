package com.cyrafen.unistream.presentation.screens.main

import com.cyrafen.unistream.domen.model.BankAccountWithBalance
import com.cyrafen.unistream.domen.model.BankAccountWithBalanceState
import com.cyrafen.unistream.domen.model.CountryMenuSettings
import com.cyrafen.unistream.domen.model.CountrySettings
import com.cyrafen.unistream.domen.model.MainAction
import com.cyrafen.unistream.domen.model.Settings
import com.cyrafen.unistream.domen.model.UnistreamSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen's action and own-card rules (MainViewModel.MainUiState.update). */
class MainUiStateTest {

    private val menu = CountryMenuSettings(true, true, true, true, true, true, true, true, true, true, true, true)
    private val settings = Settings(false, false, false, false, false, false, false, false, true, true, false, false, false, false,
        CountrySettings(menu, "RUB", 1, false), UnistreamSettings(true, true, true), false, false)
    private val account = BankAccountWithBalance(1, "2200700100000001", "40817810", "40817810", true, null, null, "C-1",
        BankAccountWithBalanceState.ACTIVE)

    @Test
    fun qrPaymentNeedsAnAccountWhileSbpTransferDoesNot() {
        val state = MainViewModel.MainUiState(isFirstInitialization = false)
        state.update(settings = settings, accounts = emptyList())
        assertTrue(MainAction.SBP_TRANSFER in state.tinyActions)
        assertFalse(MainAction.QR_CODE in state.tinyActions)
        assertFalse(MainAction.REPLENISH_UNISTREAM_CARD in state.bigActions)

        state.update(accounts = listOf(account))
        assertTrue(MainAction.QR_CODE in state.tinyActions)
        assertTrue(MainAction.REPLENISH_UNISTREAM_CARD in state.bigActions)
    }

    @Test
    fun theDisabledOwnCardShowsOnceAccountsLoadedAndIdentificationIsRequired() {
        val state = MainViewModel.MainUiState(isFirstInitialization = false)
        state.update(isIdentificationRequired = true)
        assertFalse(state.showDisabledUnistreamCard)
        state.update(accounts = emptyList())
        assertTrue(state.showDisabledUnistreamCard)
        state.update(isIdentificationRequired = null)
        assertFalse(state.showDisabledUnistreamCard)
    }
}
