package mh

import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.SlotValidators

/**
 * Lets letters of both alphabets into a slot when allowed; f_2(false) lets none through, so a slot
 * checked by it and by SlotValidators.DigitValidator takes digits only.
 */
class f_2(lettersAllowed: Boolean) : SlotValidators.LetterValidator(lettersAllowed, lettersAllowed)

object a_2 {

    /** A slot open for any character. */
    @JvmStatic
    fun a(): Slot = PredefinedSlots.any()

    /** A slot fixed to c. */
    @JvmStatic
    fun b(c: Char): Slot = PredefinedSlots.hardcodedSlot(c)
}
