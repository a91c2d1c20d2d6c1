package savedstate

/** An owner of saved state (a fragment or an activity). */
typealias SavedStateOwner = androidx.savedstate.SavedStateRegistryOwner
