/*
 * Wraps one TextInputEditText in a rounded FrameLayout and switches the frame's background between
 * the focused, unfocused and error states. The edit text is built and added in init. The hint,
 * inputType, maxLines and minLines properties write through to it and also keep their own backing
 * value. setErrorState shows the error background and plays a short horizontal shake while
 * attached; clearing the error falls back to updateBackground. Subclasses add more children beside
 * the edit text and may override the open members.
 */
package ui.input

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.cyrafen.unistream.R
import anim.ShakeInterpolator
import app.ext.EndTagListener
import app.ext.ShakeListener
import app.ext.TranslationListener
import app.ext.clipToRoundedOutline
import app.ext.dpToPx
import app.ext.dpToPxFloat
import app.ext.setEnabledWithAlpha

open class BaseInputView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    open val errorBackground: Drawable? = context.getDrawable(R.drawable.bg_edit_text_error)
    open val focusableBackground: Drawable? = context.getDrawable(R.drawable.bg_edit_text_focused)
    open val defaultBackground: Drawable? = context.getDrawable(R.drawable.bg_edit_text)

    /**
     * Assigned in init, which follows this declaration.
     */
    lateinit var editTextView: TextInputEditText

    init {
        val padHorizontal = context.dpToPx(12)
        val padVertical = context.dpToPx(16)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        editTextView = TextInputEditText(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            gravity = Gravity.TOP or Gravity.START
            // The edit text draws no background of its own. The frame's background is the only one
            // shown.
            background = null
            clipToPadding = false

            setPadding(padHorizontal, padVertical, padHorizontal, padVertical)
            setTextAppearance(R.style.TextStyle_Normal)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(context.getColor(R.color.dark))
            onFocusChangeListener = FocusChangeListener(this@BaseInputView)
        }

        addView(editTextView)
        updateBackground()
    }

    fun updateBackground() {
        // Reads focus at the moment of the call. It has to run again after focus changes to keep
        // the frame in step.
        background = if (editTextView.isFocused) focusableBackground else defaultBackground
    }

    open var hint: String? = null
        set(inputType) {
            editTextView.hint = inputType
            field = inputType
        }

    open var inputType: Int = 0
        set(inType){
            editTextView.inputType = inType
            field = inType
        }

    /**
     * Reading trims surrounding whitespace, but writing sets the text as given. A value set with
     * spaces therefore reads back without them.
     */
    open var inputValue: String?
        get() = editTextView.editableText.toString().trim()
        set(value) {
            editTextView.setText(value)
        }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Re-clips on every size change, because the 10dp rounded outline depends on the current
        // bounds.
        editTextView.clipToRoundedOutline(10.dpToPxFloat())
    }

    open fun setErrorState(error: Boolean) {
        if (error) {
            background = errorBackground
            if (isAttachedToWindow) {
                val shakeDelta = 2.dpToPxFloat()
                val startX = translationX
                // A new shake starts only while tag is null. A view with a tag set does not start
                // another animation.
                if (tag == null) {
                    // Offsets run 0, +2dp, 0, -2dp, 0 over 200 ms. They are applied relative to
                    // startX, so the view ends where it began.
                    ValueAnimator.ofFloat(0f, shakeDelta, 0f, -shakeDelta, 0f).apply {
                        duration = 200
                        interpolator = ShakeInterpolator()
                        addListener(ShakeListener(this@BaseInputView))
                        addUpdateListener(TranslationListener(this@BaseInputView, startX))
                        addListener(EndTagListener(this@BaseInputView, startX))
                        start()
                    }
                }
            }
        } else {
            updateBackground()
        }
    }

    open var maxLines: Int = 1
        set(lines) {
            // A value of 1 also turns on single-line mode. Any other value turns it off.
            editTextView.isSingleLine = lines == 1
            editTextView.maxLines = lines
            field = lines
        }


    open var minLines: Int = 1
        set(lines) {
            editTextView.minLines = lines
            field = lines
        }

    open fun setReadOnly(readOnly: Boolean) {
        // Read-only disables the edit text, and 1f is passed as its alpha.
        editTextView.setEnabledWithAlpha(!readOnly, 1f)
    }
}
