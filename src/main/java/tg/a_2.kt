package tg

/** A view model store with the saved-state owner it belongs to. */
typealias a_2 = app.di2.ViewModelHolder
