package com.cyrafen.unistream.presentation.screens.sbp.link_account.main

import app.core.support.RequestState
import util.orZero

fun LinkAccountViewModel.link(forQrCode: Boolean) {
    launch {
        // Nothing is sent until an account is selected.
        if (uiState.value?.selectedAccount == null) return@launch
        mutableLoading.value = true
        // Without a QR code the result goes unchecked, and the URL, empty if absent, is passed on.
        val result = sbpApi().updateBankAccount(accountNumber, uiState.value?.selectedAccount?.id.orZero(), forQrCode)
        mutableLoading.value = false
        // For a QR code the outcome is reported; otherwise the QR code's redirect URL is passed on
        if (forQrCode) mutableLinkSuccess.value = result is RequestState.ValueWithUrl
        else mutableRedirectUrl.value = uiState.value?.qrCodeDetails?.redirectUrl ?: ""
    }
}
