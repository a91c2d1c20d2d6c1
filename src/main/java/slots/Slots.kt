package slots

import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

object MaskSlots {

    fun digit(): Slot = PredefinedSlots.digit()

    fun hardcoded(c: Char): Slot = PredefinedSlots.hardcodedSlot(c)

    /** A slot open for any character. */
    fun placeholderSlot(): Slot = PredefinedSlots.any()

    fun fixedSlot(c: Char): Slot = PredefinedSlots.hardcodedSlot(c)
}
