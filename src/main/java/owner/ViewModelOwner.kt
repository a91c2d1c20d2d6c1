package owner

/** The saved-state owner a view model store belongs to, when it has one. */
typealias ViewModelOwner = androidx.savedstate.SavedStateRegistryOwner?
