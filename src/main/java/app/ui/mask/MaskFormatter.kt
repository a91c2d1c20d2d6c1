package app.ui.mask

import mh.b_2

object MaskFormatter {

    /** text put through slots, see MaskedTextHelper.applySlots. */
    fun format(text: String, slots: Array<b_2>): String = MaskedTextHelper.applySlots(text, slots)
}
