/*
 * A divider view. It inflates component_delimiter into this FrameLayout and fails construction
 * with a NullPointerException if that layout has no delimiterView. Its appearance comes entirely
 * from the layout.
 */
package com.cyrafen.unistream.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyrafen.unistream.R

class DelimiterComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.component_delimiter, this, false)
        addView(view)

        view.findViewById<View>(R.id.delimiterView) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.delimiterView
            )}"
        )
        // The cast throws a ClassCastException if the layout root is not a FrameLayout. Its result
        // is not used.
        view as FrameLayout
    }
}
