package k1

/** An owner of saved state (a fragment or an activity). */
typealias c_2 = androidx.savedstate.SavedStateRegistryOwner
