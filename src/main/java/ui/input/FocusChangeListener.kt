package ui.input

import android.view.View

/** Switches the input's frame between its focused and default background as focus moves. */
class FocusChangeListener(private val inputView: BaseInputView) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        inputView.updateBackground()
    }
}
