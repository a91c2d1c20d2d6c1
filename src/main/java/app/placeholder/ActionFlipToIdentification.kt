package app.placeholder

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute

/** The flip screen's "try again": back to the identification form with the route it was opened with. */
class ActionFlipToIdentification(private val route: IdentificationRoute) : NavDirections {
    override val actionId: Int get() = R.id.action_flip_to_identification
    override val arguments get() = bundleOf("identificationRoute" to route)
}
