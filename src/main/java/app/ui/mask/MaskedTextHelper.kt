/*
 * Holds preset decoro slot layouts and binds them, or a layout parsed from a '_' string, to text
 * views through MaskWatcher. Every path goes through a terminated MaskImpl filled with insertAt(0,
 * text): bind also sets fill and completion flags, shows the mask's text and wires a listener,
 * while applySlots only returns the formatted string. The preset arrays are shared properties of
 * this object, built once when it is first used.
 */
package app.ui.mask

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import mh.f_2
import ru.tinkoff.decoro.slots.SlotValidators
import watchers.MaskWatcher

object MaskedTextHelper {

    /**
     * Layout "__/__": four open slots around a literal slash. Unlike the other presets, the slash
     * carries no decoration tag.
     */
    val simpleSlots = arrayOf(PredefinedSlots.any(), PredefinedSlots.any(), PredefinedSlots.hardcodedSlot('/'), PredefinedSlots.any(), PredefinedSlots.any())
    /**
     * Thirty-four digit slots in eight groups of four plus a final two, with a space after each
     * group: 42 slots in all. Every space is tagged as decoration, and also returns the slot
     * itself whatever withTags returns.
     */
    val cardNumberSlots =
        arrayOf(
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            createDigitSlot(),
            PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
            createDigitSlot(),
            createDigitSlot(),
        )

    /**
     * Eight open slots with no literals, so the input only gets a length limit.
     */
    val anyCharSlots = arrayOf(
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
    )

    /**
     * Starts with the tagged literals "TR ", then open slots laid out as "__ _____ _ " followed by
     * sixteen more: 24 open slots and 30 slots in all.
     */
    val documentSlots = arrayOf(
        PredefinedSlots.hardcodedSlot('T').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('R').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any()
    )

    /**
     * Layout "+7 (___) ___-__-__": ten open slots, with the prefix, brackets, spaces and dashes
     * all tagged as decoration.
     */
    val phoneSlots = arrayOf(
        PredefinedSlots.hardcodedSlot('+').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('7').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('(').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(')').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('-').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('-').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any()
        )

    /**
     * Layout "____ ____ ____ ____ ___": nineteen open slots split by four tagged spaces, 23 slots
     * in all.
     */
    val dateSlots = arrayOf(
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any()
    )

    /**
     * Layout "__-__-__": six open slots separated by two tagged dashes.
     */
    val expirySlots = arrayOf(
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('-').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('-').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),)

    /**
     * Layout "____ __** **** ____": only the first six and last four positions take input; the
     * stars and spaces are fixed, tagged literals.
     */
    val maskedCardSlots = arrayOf(
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any()
    )

    /**
     * Layout "**** **** **** ____": only the last four positions take input, so a value of four
     * characters fills it.
     */
    val maskedNumberSlots = arrayOf(
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot('*').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.hardcodedSlot(' ').also { it.withTags(Slot.TAG_DECORATION) },
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any()
    )

    /**
     * Creates a single input slot for the card number mask.
     */
    fun createDigitSlot(): Slot {
        // Builds a new Slot on each call, with no value and a DigitValidator that accepts only
        // digits, so each position in cardNumberSlots and sortCodeSlots is a separate instance.
        return Slot(null, SlotValidators.DigitValidator(), f_2(false))
    }

    /**
     * Bind mask to the text view.
     */
    fun bind(
        view: TextView,
        slots: Array<Slot>,
        initialText: String,
        fillEmpty: Boolean,
        autoComplete: Boolean,
        onChanged: ((String) -> Unit)?
    ): MaskWatcher {
        // A terminated mask stops at its last slot, so input beyond the layout is not added.
        val mask = MaskImpl.createTerminated(slots)
        // The initial text is placed from the first slot on, so hardcoded literals are laid out
        // around it just as they are for typed input.
        mask.insertAt(0, initialText)
        // With autoComplete true, the mask refuses further input once all slots are filled.
        mask.isForbidInputWhenFilled = autoComplete
        // fillEmpty controls whether unfilled slots are shown; every caller in this object passes
        // false.
        mask.isShowingEmptySlots = fillEmpty
        val watcher: MaskWatcher = MaskWatcher(mask)
        // The view gets the mask's text rather than the raw initialText, and it is set before
        // watcher.installOn(view) attaches the watcher.
        view.text = mask.toString()
        watcher.installOn(view)
        // The listener is always attached; with a null onChanged each reported value is dropped,
        // and a null value reaches onChanged as "".
        watcher.valueListener =
            MaskTextListener {
                onChanged?.invoke(it)
            }
        return watcher
    }

    fun bindMaskString(
        view: TextView,
        mask: String,
        initialText: String = "",
        autoComplete: Boolean = false,
        onChanged: ((String) -> Unit)? = null
    ): MaskWatcher? {
        // The catch wraps the whole block, so the empty-mask throw and any
        // IllegalArgumentException from bind both return null rather than a watcher.
        return try {
            if(mask.isEmpty())
                throw IllegalArgumentException("String representation of the mask's slots is empty")
            // '_' becomes an open slot and every other character a literal, so "__/__" gives five
            // slots. Unlike the preset arrays, these literals get no Slot.TAG_DECORATION tag.
            val slots = Array(mask.length) { position ->
                val ch = mask[position]
                if(ch == '_')
                    PredefinedSlots.any()
                else
                    PredefinedSlots.hardcodedSlot(ch)
            }
            // create the watcher and link it with the view
            bind(view, slots, initialText, false, autoComplete, onChanged)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun bindTextInput(
        text: TextInputEditText,
        slots: Array<Slot>,
        initialText: String = "",
        autoComplete: Boolean = false,
        onChanged: ((String) -> Unit)? = null
    ): MaskWatcher {
        // TextInputEditText is a TextView, so this is bind with fillEmpty fixed to false; unlike
        // bindMaskString it has no catch and always returns the watcher.
        return bind(text, slots, initialText, false, autoComplete, onChanged)
    }

    fun String.formatWithMask(mask: String): String {
        // Throws rather than returning the text, so callers that may get an empty mask should use
        // applyMask.
        if(mask.isEmpty())
            throw IllegalArgumentException("String representation of the mask's slots is empty")
        // Parses the mask as bindMaskString does: "1234".formatWithMask("__/__") fills slots 0 and
        // 1, skips the slash, then fills slots 3 and 4, giving "12/34".
        val slots = Array(mask.length) { position ->
            val ch = mask[position]
            if(ch == '_')
                PredefinedSlots.any()
            else
                PredefinedSlots.hardcodedSlot(ch)
        }
        return applySlots(slots)
    }

    fun String.applySlots(slots: Array<Slot>): String {
        // A fresh mask per call, so nothing carries over between formatted strings.
        val mask = MaskImpl.createTerminated(slots)
        // No view or listener is involved; the formatted text is only returned.
        mask.insertAt(0, this)
        return mask.toString()
    }

    /** UK sort code: three pairs of digits joined by dashes. */
    val sortCodeSlots = arrayOf(createDigitSlot(), createDigitSlot(), PredefinedSlots.hardcodedSlot('-'), createDigitSlot(), createDigitSlot(), PredefinedSlots.hardcodedSlot('-'), createDigitSlot(), createDigitSlot())

    /** The text in the mask's layout ('_' a place for a character); without a mask the text as it is. */
    fun applyMask(text: String, mask: String): String = if (mask.isEmpty()) text else text.formatWithMask(mask)

    /**
     * The extension String.formatWithMask(mask) compiles to a JVM method taking two Strings, the
     * same signature as this one, so without a distinct JVM name the two would clash. Inside,
     * text.formatWithMask(mask) calls the extension, not this method.
     */
    @JvmName("formatWithMaskOf")
    fun formatWithMask(text: String, mask: String): String = text.formatWithMask(mask)

    /**
     * Same clash as above: the extension String.applySlots compiles to a method taking a String
     * and the slot array.
     */
    @JvmName("applySlotsOf")
    fun applySlots(text: String, slots: Array<Slot>): String = text.applySlots(slots)

}
