package com.cyrafen.unistream.presentation.custom

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.descendants
import app.binding.KeyboardBinding
import mask.bindMaskString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PIN pad of the sign-in layout, and the same keyboard typing a masked phone number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardComponentTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    private val binding = KeyboardBinding.inflate(LayoutInflater.from(context), null, false)
    private val keyboard = binding.keyboardControl

    private fun press(vararg digits: Char) = digits.forEach { digit ->
        keyboard.descendants.filterIsInstance<TextView>().first { it.text == digit.toString() }.performClick()
    }

    @Test
    fun pinIsReportedOnceEveryCellIsFilled() {
        repeat(4) { binding.actionContainer.addView(PinView(context)) }
        val entered = mutableListOf<String>()
        keyboard.setPinView(binding.actionContainer) { entered += keyboard.value }

        press('1', '2', '3')
        keyboard.onExtraKeyClick()
        press('4', '5', '6')
        assertEquals(listOf("1245"), entered)

        // A rejected code starts over.
        keyboard.onCodeWrong()
        press('9', '8', '7', '6')
        assertEquals(listOf("1245", "9876"), entered)
    }

    @Test
    fun phoneDigitsGoIntoTheMaskedFieldUntilItIsFull() {
        val phone = TextView(context)
        keyboard.inputView = phone
        keyboard.textWatcher = phone.bindMaskString("(___) ___", "") {}
        keyboard.isShuffled = false
        assertEquals("1234567890", keyboard.descendants.filterIsInstance<TextView>().joinToString("") { it.text })

        press('1', '2', '3', '4', '5', '6', '7')
        assertEquals("(123) 456", phone.text.toString())
        keyboard.onExtraKeyClick()
        assertEquals("(123) 45", phone.text.toString())
        assertEquals("", keyboard.value)
    }
}
