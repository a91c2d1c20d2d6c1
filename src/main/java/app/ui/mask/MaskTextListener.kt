package app.ui.mask

class MaskTextListener(val callback: (String) -> Unit): lh.a_2 {

    override fun b() {

    }

    /**
     * A null extracted value reaches the callback as an empty string.
     */
    override fun a(extractedValue: String?) {
        callback(extractedValue ?: "")
    }
}
