/*
 * Bundles a card-to-cash transfer request with its operation id into one Serializable value.
 */
package com.cyrafen.unistream.presentation.screens.transfer.confirmation

import androidx.annotation.Keep
import com.cyrafen.unistream.domen.model.request.UnistreamCardToCashReq
import java.io.Serializable

@Keep
data class TransferConfirmationArgs(val data: UnistreamCardToCashReq, val operationId: String):
    Serializable
