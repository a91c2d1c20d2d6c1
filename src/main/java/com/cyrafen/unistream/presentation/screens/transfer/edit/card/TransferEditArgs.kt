/*
 * Carries an operation and the recipient's last, first and middle names as one serializable value;
 * @Keep protects it from shrinking.
 */
package com.cyrafen.unistream.presentation.screens.transfer.edit.card

import androidx.annotation.Keep
import com.cyrafen.unistream.domen.model.Operation
import java.io.Serializable

@Keep
data class TransferEditArgs(
    val operation: Operation,
    val recipientLastName: String,
    val recipientFirstName: String,
    val recipientMiddleName: String,
) : Serializable
