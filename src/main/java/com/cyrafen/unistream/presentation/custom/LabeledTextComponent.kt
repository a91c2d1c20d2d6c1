package com.cyrafen.unistream.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.TwoTextBinding
import com.cyrafen.unistream.R

class LabeledTextComponent : LinearLayout {
    var label = ""
        set(value) {
            field = value
            binding.firstText.text = value
        }

    var text = ""
        set(value) {
            field = value
            binding.secondText.text = value
        }

    /**
     * Initialized before the constructor body runs, so the label and text setters called there can
     * already write into it.
     */
    private val binding: TwoTextBinding = TwoTextBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0) {
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.LabeledTextComponent, 0, 0)
        // Indexes follow the styleable's attribute order; a missing attribute becomes an empty
        // string.
        label = attr.getString(0) ?: ""
        text = attr.getString(1) ?: ""
        attr.recycle()
    }

    fun setLabel(label: CharSequence) {
        this.label = label.toString()
    }

    // Adds the given paint flags to the text view, keeping the ones already set.
    fun setFlag(flag: Int) {
        binding.secondText.paintFlags = flag or binding.secondText.paintFlags
    }
}
