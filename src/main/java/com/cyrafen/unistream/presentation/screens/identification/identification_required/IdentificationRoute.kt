/*
 * Three serializable singleton routes in a sealed class, so a `when` over them can be exhaustive
 * and they can be passed in Bundles.
 */
package com.cyrafen.unistream.presentation.screens.identification.identification_required

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class IdentificationRoute : Serializable {
    object InitialRoute : IdentificationRoute()
    object TerminalRoute : IdentificationRoute()
    object SecondaryRoute : IdentificationRoute()
}
