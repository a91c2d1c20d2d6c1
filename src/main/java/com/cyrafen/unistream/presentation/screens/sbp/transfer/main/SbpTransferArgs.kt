/*
 * Holds the SBP transfer screen's arguments: only action is required, and the operation and
 * QR-code fields default to null and can be reassigned. Being Serializable lets it travel in a
 * Bundle.
 */
package com.cyrafen.unistream.presentation.screens.sbp.transfer.main

import androidx.annotation.Keep

import com.cyrafen.unistream.domen.model.QrCodePaymentData
import com.cyrafen.unistream.domen.model.SbpAction
import com.cyrafen.unistream.domen.model.SbpOperation
import com.cyrafen.unistream.domen.model.SbpQrCodeDetails

import java.io.Serializable

@Keep
data class SbpTransferArgs(
    val action: SbpAction,
    var operation: SbpOperation? = null,
    var qrCodePaymentData : QrCodePaymentData? = null,
    var qrCodeDetails: SbpQrCodeDetails? = null,
) : Serializable
