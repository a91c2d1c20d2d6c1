package mh

import ru.tinkoff.decoro.slots.SlotValidators

/**
 * Lets letters of both alphabets into a slot when allowed; f_2(false) lets none through, so a slot
 * checked by it and by SlotValidators.DigitValidator takes digits only.
 */
class f_2(lettersAllowed: Boolean) : SlotValidators.LetterValidator(lettersAllowed, lettersAllowed)
