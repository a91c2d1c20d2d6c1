/*
 * A message box made of a tinted background, a tinted icon and one text line. The constructor
 * inflates the layout and binds the icon and text views. Both setters take an Int message type,
 * which backgroundColorRes and iconColorRes map to color resources, and they differ only in
 * accepting plain or styled text. setOnMessageClickListener enables URL links in the text and
 * routes link clicks to the given callback.
 */
package com.cyrafen.unistream.presentation.custom

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.binding.LinearIconContentBinding
import app.ext.linkifyUrls
import app.ext.setBackgroundTint
import messages.backgroundColorRes
import messages.iconColorRes
import com.cyrafen.unistream.R

class ColorMessageComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val binding: LinearIconContentBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.component_color_message, this, false)
        addView(view)

        val icon = view.findViewById<AppCompatImageView>(R.id.colorMessageImageView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.colorMessageImageView))
        // The inflated root is passed as both the root and the content of the binding, so
        // setBackgroundTint tints the whole box.
        val layout = view as LinearLayout
        val colorMessageView = view.findViewById<TextView>(R.id.colorMessageView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.colorMessageView))
        binding = LinearIconContentBinding(
                layout,
                icon,
                layout,
                colorMessageView
        )
    }

    fun setTextMessage(type: Int, message: String?) {
        binding.content.setBackgroundTint(type.backgroundColorRes())
        // The icon tint is built from a single color, so it stays the same in every view state.
        binding.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, type.iconColorRes()))
        // A null message clears the text.
        binding.title.text = message
    }

    fun setSpannedMessage(type: Int, message: Spanned?) {
        binding.content.setBackgroundTint(type.backgroundColorRes())
        binding.icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, type.iconColorRes()))
        // Passing the Spanned keeps its styling spans in the TextView.
        binding.title.text = message
    }

    fun setOnMessageClickListener(onMessageClick: (String) -> Unit) {
        binding.title.linkifyUrls(true) { onMessageClick(it) }
    }
}
