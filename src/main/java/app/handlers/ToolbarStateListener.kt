package app.handlers

/** Told when the toolbar's search opens and closes; runs [onChange] both times. */
open class ToolbarStateListener(private val onChange: () -> Unit) {
    open fun onSearchOpen() = onChange()

    open fun onSearchCollapse() = onChange()
}
