package app.ui.mask

import ru.tinkoff.decoro.slots.Slot

object MaskFormatter {

    /** text put through slots, see MaskedTextHelper.applySlots. */
    fun format(text: String, slots: Array<Slot>): String = MaskedTextHelper.applySlots(text, slots)
}
