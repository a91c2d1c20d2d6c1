/*
 * Serializable, mutable launch arguments for the main screen. They carry sign-up confirmation
 * args, a URL, push and action ids, an sbp settings flag, a token intent id, QR payment data and
 * an unfinished transfer.
 */
package com.cyrafen.unistream.presentation.screens.main

import androidx.annotation.Keep
import com.cyrafen.unistream.domen.model.QrCodePaymentData
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.screens.auth.confirm.ConfirmSignUpArgs
import java.io.Serializable

/**
 * Keep stops shrinking tools from stripping or renaming the class. The vars let clear reset the
 * fields in place.
 */
@Keep
data class MainArgs(
        var confirmSignUpArgs: ConfirmSignUpArgs? = null,
        var url: String? = null,
        var pushId: String? = null,
        var action: String? = null,
        var sbpSettingsOpen: Boolean = false,
        var tokenIntentId: String? = null,
        var qrCodePaymentData: QrCodePaymentData? = null,
        var qrCodeId: String? = null,
        var notCompletedTransferData: TransferData? = null
) : Serializable {

    // Resets everything except confirmSignUpArgs
    fun clear() {
        url = null
        pushId = null
        action = null
        // The flag goes back to false, its default, rather than to null.
        sbpSettingsOpen = false
        tokenIntentId = null
        qrCodePaymentData = null
        qrCodeId = null
        notCompletedTransferData = null
    }
}
