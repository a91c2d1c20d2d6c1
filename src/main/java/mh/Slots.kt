package mh

import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.SlotValidators

/** A mask position: open for input, or fixed to one character. */
typealias b_2 = Slot

/** Lets digits into a slot. */
typealias g_2 = SlotValidators.DigitValidator

/**
 * Lets letters of both alphabets into a slot when allowed; f_2(false) lets none through, so a slot
 * checked by it and by g_2 takes digits only.
 */
class f_2(lettersAllowed: Boolean) : SlotValidators.LetterValidator(lettersAllowed, lettersAllowed)

object a_2 {

    /** A slot open for any character. */
    @JvmStatic
    fun a(): b_2 = PredefinedSlots.any()

    /** A slot fixed to c. */
    @JvmStatic
    fun b(c: Char): b_2 = PredefinedSlots.hardcodedSlot(c)
}
