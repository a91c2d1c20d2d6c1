/*
 * Builds a horizontal row in code that shows a file name with an optional leading icon, plus a
 * remove button. The name and icon properties write straight into the inner text view, and they
 * can also come from XML attributes read at the end of init. Pressing the remove button calls
 * whatever onRemoveClick holds at that moment. The row only reports the click and does not remove
 * itself.
 */
package com.cyrafen.unistream.presentation.custom.file_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.cyrafen.unistream.R
import app.ext.dpToPx
import app.ext.getDrawableCompat

class FileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    var onRemoveClick: ((v: View) -> Unit)? = null

    /**
     * The null initialiser sets the backing field without calling the setter, so nothing touches
     * the text view before init assigns it.
     */
    var name: String? = null
        set(value) {
            fileNameTextView.text = value
            field = value
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            // The drawable sits at the start edge at its own size, and null removes it.
            fileNameTextView.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
        }

    private lateinit var fileNameTextView: TextView

    fun setRemoveClickListener(listener: (v: View) -> Unit) {
        onRemoveClick = listener
    }

    fun setIcon(iconRes: Int?) {
        // A null resource id clears the icon.
        icon = iconRes?.let { resourceId -> context.getDrawableCompat(resourceId) }
    }

    init {
        orientation = HORIZONTAL
        background = context.getDrawableCompat(R.drawable.bg_edit_text)
        gravity = Gravity.CENTER_VERTICAL
        clipToPadding = false
        // Horizontal padding is 19dp converted to pixels, while the vertical 10 is passed as raw
        // pixels.
        setPadding(context.dpToPx(19), 10, context.dpToPx(19), 10)

        val textView = TextView(context).apply {
            // Weight 1 lets the name take the width left beside the button, and long names are cut
            // to one line with an ellipsis.
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            compoundDrawablePadding = context.dpToPx(16)
            gravity = Gravity.CENTER_VERTICAL
            setTextAppearance(R.style.TextStyle_Normal)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(context.getColor(R.color.dark))
        }
        fileNameTextView = textView
        addView(textView)

        val deleteView = ImageButton(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(context.dpToPx(19), 0, 0, 0) }
            // onRemoveClick is read on each click, so a listener set after construction still
            // works. With none set, the click does nothing.
            setOnClickListener { view: View ->
                onRemoveClick?.invoke(view)
            }
            setImageResource(R.drawable.ic_close_inverse)
            val outValue = TypedValue()
            // Resolves the theme's action bar item background to a resource id and uses it as the
            // button background.
            context.theme.resolveAttribute(android.R.attr.actionBarItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
        }
        addView(deleteView)

        // This runs after fileNameTextView is assigned, because the name and icon setters write to
        // it. Index 1 is read as the name and index 0 as the drawable, and a missing attribute
        // gives null.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.FileView)
            name = attributes.getString(1)
            icon = attributes.getDrawable(0)
            // The TypedArray must be recycled once it has been read.
            attributes.recycle()
        }
    }
}
