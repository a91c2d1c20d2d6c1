/*
 * A URL span that passes its link to an optional callback instead of opening it, and underlines
 * only when asked.
 */
package app.ext

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class ClickableUrlSpan(
    private val isUnderlined: Boolean,
    private val clickListener: ((String) ->Unit)?,
    url: String?
) : URLSpan(url) {

    /**
     * With no listener a tap does nothing, because the default URLSpan behaviour is never called.
     */
    override fun onClick(widget: View) {
        clickListener?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isUnderlined
    }
}
