package watchers

import android.widget.TextView
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/** Keeps a text view's text formatted by a mask. */
open class MaskWatcher(mask: MaskImpl) : MaskFormatWatcher(mask) {

    /** The text view it is installed on. */
    var installedView: TextView?
        get() = textView
        set(value) {
            textView = value
        }

    /** Told of each formatting of the text, with the value typed (the mask's decoration left out). */
    var valueListener: MaskValueListener? = null

    init {
        setCallback(object : FormattedTextChangeListener {
            override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean {
                valueListener?.beforeFormatting()
                return false
            }

            override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
                valueListener?.onValue(formatter?.mask?.toUnformattedString())
            }
        })
    }
}
