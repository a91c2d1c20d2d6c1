/*
 * Draws one pin slot whose icon background is tinted by a state's color resource; setFilled turns
 * a boolean into FILLED or EMPTY and applies it through setState.
 */
package com.cyrafen.unistream.presentation.custom

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.ImageRowBinding
import com.cyrafen.unistream.R
import app.ext.setBackgroundTint

class PinView(context: Context) : RelativeLayout(context, null, 0) {
    private val binding = ImageRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each state carries the color resource used as the icon tint.
     */
    enum class PinState(val colorRes : Int){
        EMPTY(R.color.light_gray),
        FILLED(R.color.colorPrimary),
        ERROR(R.color.red),
        SUCCESS(R.color.colorAccent)
    }

    private var state = PinState.EMPTY

    fun setFilled(isFilled : Boolean){
        state = if(isFilled) PinState.FILLED else PinState.EMPTY
        setState(state)
    }

    fun setState(state: PinState){
        binding.icon.setBackgroundTint(state.colorRes)
    }
}
