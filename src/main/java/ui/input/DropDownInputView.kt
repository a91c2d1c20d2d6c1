/*
 * Makes BaseInputView a tap target for a drop-down. It puts an arrow drawable at the end of the
 * edit text and adds a themed selectable foreground clipped to 10dp corners. It intercepts touches
 * so the edit text never takes a press, and it is always single-line and read-only.
 */
package ui.input

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.MotionEvent
import com.cyrafen.unistream.R
import app.ext.clipToRoundedOutline
import app.ext.dpToPxFloat
import app.ext.getDrawableCompat

class DropDownInputView(
        context: Context
)
    : BaseInputView(context, null) {

    init {
        val arrowDrawable = context.getDrawable(R.drawable.ic_drop_down)

        editTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        val background = context.getDrawableCompat(outValue.resourceId)
        foreground = background
        clipToRoundedOutline(10.dpToPxFloat())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // Any ACTION_DOWN inside a child's hit rect is intercepted here. The gesture then goes to
        // this view's own onTouchEvent instead of to the edit text.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.x.toInt()
            val y = ev.y.toInt()

            // Check if the touch is on one of the child views
            val childRect = Rect()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.getHitRect(childRect) // Get child's bounds
                if (childRect.contains(x, y)) {
                    return true // Stop the event from propagating to the children
                }
            }

        }
        return super.onInterceptTouchEvent(ev)
    }

    override var maxLines: Int
        get() = 1
        set(lines) {
            editTextView.isSingleLine = true
        }

    override fun setReadOnly(readOnly: Boolean) {
        // Ignores the argument and always passes true, so the field cannot become editable.
        super.setReadOnly(true)
    }

}
