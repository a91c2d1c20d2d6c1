package app.placeholder

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute

/** The result screen's argument: the route under the key "route", as the actions to it put it. */
data class FlipFragmentArgs(val route: FlipRoute) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlipFragmentArgs = FlipFragmentArgs(bundle.getSerializable("route") as FlipRoute)
    }
}
