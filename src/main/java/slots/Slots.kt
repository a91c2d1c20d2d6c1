package slots

import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

typealias MaskSlot = Slot

typealias SlotPresets = PredefinedSlots

object MaskSlots {

    fun digit(): MaskSlot = PredefinedSlots.digit()

    fun hardcoded(c: Char): MaskSlot = PredefinedSlots.hardcodedSlot(c)

    /** A slot open for any character. */
    fun placeholderSlot(): MaskSlot = PredefinedSlots.any()

    fun fixedSlot(c: Char): MaskSlot = PredefinedSlots.hardcodedSlot(c)
}
