package lh

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.Slot

/** Hears a masked field: b before each formatting, a with the value typed (decoration left out) after it. */
interface a_2 {
    fun b()

    fun a(extractedValue: String?)
}

/** A mask over slots that takes no input past its last slot. */
open class b_2(slots: Array<Slot>) : MaskImpl(slots, true) {

    /** Whether empty slots show as placeholders. */
    var c: Boolean
        get() = isShowingEmptySlots
        set(value) {
            isShowingEmptySlots = value
        }

    /** Inserts text at position, slot by slot. */
    fun g(position: Int, text: CharSequence): Int = insertAt(position, text)

    /** Whether the mask refuses input once every slot is filled. */
    fun k(forbid: Boolean) {
        isForbidInputWhenFilled = forbid
    }

    /** The text, with the fixed characters when decorated, else only what was typed. */
    fun l(decorated: Boolean): String = if (decorated) toString() else toUnformattedString()
}
