/*
 * Holds the two flags that choose which outcome the assign-result screen shows, serializable for
 * navigation.
 */
package com.cyrafen.unistream.presentation.screens.sbp.default_bank_assign_result

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SbpDefaultBankAssignResultArgs(
    val alreadyAssigned: Boolean,
    val assignStatus: Boolean
) : Serializable
