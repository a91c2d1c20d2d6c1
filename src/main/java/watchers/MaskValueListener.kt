package watchers

/** Hears a masked field: beforeFormatting before each formatting, onValue with the value typed (decoration left out) after it. */
interface MaskValueListener {
    fun beforeFormatting()

    fun onValue(extractedValue: String?)
}
