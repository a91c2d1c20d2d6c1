package app.handlers

/** Told when the toolbar's search opens and closes; runs [onChange] both times. */
class ToolbarStateListener(private val onChange: () -> Unit) {
    fun onSearchOpen() = onChange()

    fun onSearchCollapse() = onChange()
}
