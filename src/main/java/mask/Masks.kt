package mask

import android.widget.TextView
import app.ui.mask.MaskedTextHelper
import watchers.MaskWatcher
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

/** Binds slots to this view; doAfterTextChanged gets the value typed (decoration left out) after each edit. */
fun TextView.bindTextInput(slots: Array<Slot>, doAfterTextChanged: (String) -> Unit): MaskWatcher =
    MaskedTextHelper.bind(this, slots, "", false, false, doAfterTextChanged)

/** Binds phoneSlots to phoneView, starting from initialText. */
fun bindTextInput(
    phoneView: TextView,
    phoneSlots: Array<Slot>,
    initialText: String,
    onTextChangeWatcher: (String) -> Unit
): MaskWatcher = MaskedTextHelper.bind(phoneView, phoneSlots, initialText, false, false, onTextChangeWatcher)

/**
 * Binds a mask written as text ('_' open, anything else fixed) to this view, starting from
 * textValue. changeListener gets what was typed (the fixed characters left out) and the formatted
 * text: with "(___) ___" and 1234 typed, "1234" and "(123) 4".
 */
fun TextView.bindTextInput(
    mask: String,
    textValue: String,
    changeListener: (normalText: String, text: String) -> Unit
): MaskWatcher {
    val slots = Array(mask.length) { position ->
        val c = mask[position]
        if (c == '_') PredefinedSlots.any() else PredefinedSlots.hardcodedSlot(c).withTags(Slot.TAG_DECORATION)
    }
    lateinit var watcher: MaskWatcher
    watcher = MaskedTextHelper.bind(this, slots, textValue, false, false) { text ->
        changeListener(text, watcher.mask.toString())
    }
    return watcher
}

/** See MaskedTextHelper.bindMaskString; digits is the text to start from. */
fun TextView.bindMaskString(mask: String, digits: String, afterTextChanged: (String) -> Unit): MaskWatcher? =
    MaskedTextHelper.bindMaskString(this, mask, digits, onChanged = afterTextChanged)
