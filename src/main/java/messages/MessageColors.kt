package messages

import androidx.annotation.ColorRes
import com.cyrafen.unistream.R

/* Colours of a colour message by its type: 1 info, 2 warning, any other a plain note. */

@ColorRes
fun Int.backgroundColorRes(): Int = when (this) {
    1 -> R.color.message_info_background
    2 -> R.color.message_warning_background
    else -> R.color.message_note_background
}

@ColorRes
fun Int.iconColorRes(): Int = when (this) {
    1 -> R.color.message_info_icon
    2 -> R.color.message_warning_icon
    else -> R.color.message_note_icon
}
