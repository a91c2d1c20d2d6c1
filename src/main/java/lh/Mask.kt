package lh

/** Hears a masked field: b before each formatting, a with the value typed (decoration left out) after it. */
interface a_2 {
    fun b()

    fun a(extractedValue: String?)
}
