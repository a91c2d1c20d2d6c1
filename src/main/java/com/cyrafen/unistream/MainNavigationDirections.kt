package com.cyrafen.unistream

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The main graph's global actions. */
object MainNavigationDirections {
    fun actionGlobalToProfileGraph(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_profile_graph)
}
