package com.cyrafen.unistream.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.cyrafen.unistream.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import watchers.MaskWatcher

/**
 * Numeric keypad for PIN and SMS codes. Each digit fills the next cell (a [PinView]) of [codeView];
 * once every cell is filled [onComplete] runs and further digits are ignored. With an [inputView]
 * set, digits are typed into that field instead. The right key deletes the last digit unless a
 * screen gives it another job; the left key is free for the screen.
 */
class KeyboardComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** The code entered so far. */
    var value: String = ""
        private set

    /** Key presses are ignored while this is false. */
    var isCodeInputEnabled = true
    var allowedToListenOnly by this::isCodeInputEnabled
    var pinMode by this::isCodeInputEnabled

    /** Row of [PinView] cells showing the code; setting it starts a new, empty code. */
    var codeView: ViewGroup? = null
        set(view) {
            field = view
            value = ""
            refreshCells()
        }
    var linkedView by this::codeView
    var pinContainer by this::codeView

    /** Runs once every cell of [codeView] is filled. */
    var onComplete: (() -> Unit)? = null
    var textCallback by this::onComplete

    /** Told after every change of the code whether it is now empty. */
    var onClear: ((isEmpty: Boolean) -> Unit)? = null

    /** Field that receives the digits instead of the code, e.g. a phone number. */
    var inputView: TextView? = null

    /** Mask watcher of [inputView]; no digit is typed once its mask is full. */
    var textWatcher: MaskWatcher? = null

    /** Digits are laid out in random order (against shoulder surfing) unless this is false. */
    var isShuffled = true
        set(shuffled) {
            field = shuffled
            layoutDigits()
        }

    val leftActionButton = AppCompatImageView(context)
    val rightActionButton = AppCompatImageView(context)

    private val digitKeys = List(10) { createKey() }

    init {
        orientation = VERTICAL
        rightActionButton.setImageResource(R.drawable.ic_delete)
        rightActionButton.setOnClickListener { onExtraKeyClick() }
        for (row in 0 until 3) addRow(digitKeys[row * 3], digitKeys[row * 3 + 1], digitKeys[row * 3 + 2])
        addRow(leftActionButton, digitKeys[9], rightActionButton)
        layoutDigits()
    }

    fun setPins(view: ViewGroup) {
        codeView = view
    }

    /** Takes [view]'s cells for the code, [onComplete] running once they are all filled. */
    fun setPinView(view: ViewGroup, onComplete: () -> Unit) {
        codeView = view
        this.onComplete = onComplete
    }

    fun setup(view: ViewGroup, onComplete: () -> Unit) = setPinView(view, onComplete)

    fun getCode() = Code(value)

    fun clear() {
        value = ""
        inputView?.editableText?.clear()
        refreshCells()
        onClear?.invoke(true)
    }

    /** Deletes the last digit. */
    fun onExtraKeyClick() {
        if (!isCodeInputEnabled) return
        val input = inputView
        if (input != null) {
            input.editableText?.run { if (isNotEmpty()) delete(length - 1, length) }
            return
        }
        if (value.isEmpty()) return
        value = value.dropLast(1)
        refreshCells()
        onClear?.invoke(value.isEmpty())
    }

    /** Shows the cells in the error colour and starts over; the next digit repaints them. */
    fun onCodeWrong() {
        setCellsState(PinView.PinState.ERROR)
        value = ""
        onClear?.invoke(true)
    }

    /**
     * Shows the checked code as accepted or rejected for a moment, with input locked. Then runs
     * [onSuccess] when accepted, or clears the code for another try.
     */
    fun animatePinState(success: Boolean, scope: CoroutineScope, onSuccess: () -> Unit) {
        isCodeInputEnabled = false
        setCellsState(if (success) PinView.PinState.SUCCESS else PinView.PinState.ERROR)
        scope.launch {
            delay(STATE_DELAY_MS)
            isCodeInputEnabled = true
            if (success) onSuccess() else clear()
        }
    }

    private fun onDigit(digit: Char) {
        if (!isCodeInputEnabled) return
        val input = inputView
        if (input != null) {
            if (textWatcher?.mask?.filled() != true) input.append(digit.toString())
            return
        }
        val length = codeView?.childCount ?: return
        if (value.length >= length) return
        value += digit
        refreshCells()
        onClear?.invoke(false)
        if (value.length == length) onComplete?.invoke()
    }

    private fun refreshCells() {
        codeView?.children?.forEachIndexed { index, cell -> (cell as? PinView)?.setFilled(index < value.length) }
    }

    private fun setCellsState(state: PinView.PinState) {
        codeView?.children?.forEach { (it as? PinView)?.setState(state) }
    }

    private fun layoutDigits() {
        val digits = ('0'..'9').toList().let { if (isShuffled) it.shuffled() else it.drop(1) + it.first() }
        digitKeys.forEachIndexed { index, key ->
            key.text = digits[index].toString()
            key.setOnClickListener { onDigit(digits[index]) }
        }
    }

    private fun createKey() = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        setTextColor(ContextCompat.getColor(context, R.color.dark))
    }

    private fun addRow(vararg keys: View) {
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics).toInt()
        addView(LinearLayout(context).apply {
            keys.forEach { addView(it, LayoutParams(0, height, 1f)) }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        keys.filterIsInstance<ImageView>().forEach { it.scaleType = ImageView.ScaleType.CENTER }
    }

    /** A code as entered. */
    class Code(private val digits: String) {
        fun getWholeString() = digits
    }

    private companion object {
        const val STATE_DELAY_MS = 500L
    }
}
