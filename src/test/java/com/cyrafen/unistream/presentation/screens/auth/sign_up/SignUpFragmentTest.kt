package com.cyrafen.unistream.presentation.screens.auth.sign_up

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.LocalesBottomSheetDialog
import com.cyrafen.unistream.domen.model.AvailableLocale
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import org.robolectric.RuntimeEnvironment
import android.widget.CheckBox
import android.widget.TextView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.screens.auth.enterPhone
import com.cyrafen.unistream.presentation.screens.auth.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpFragmentTest : AppRun() {

    @Test
    fun phoneNumberSignsUpAndTheServerTextsACode() {
        val activity = enterPhone()
        assertEquals(R.id.nav_confirm_sign_up, activity.destination())
        assertNotNull(server.lastSms(phone))
        assertEquals("+7 900-123-45-67", activity.findViewById<TextView>(R.id.phoneView)!!.text.toString())
    }

    @Test
    fun nextWaitsForTheWholeNumberAndBothConsents() {
        val view = launch().screen()!!.requireView()
        val next = view.findViewById<View>(R.id.nextButton)!!
        val keyboard = view.findViewById<KeyboardComponent>(R.id.keyboardView)!!
        assertEquals("+7", view.findViewById<TextView>(R.id.countryCodeView)!!.text.toString())
        keyboard.press("900123456")
        assertFalse(next.isClickable)
        keyboard.press("7")
        assertTrue(next.isClickable)
        view.findViewById<CheckBox>(R.id.offerCheckBox)!!.performClick()
        assertFalse(next.isClickable)
        view.findViewById<CheckBox>(R.id.offerCheckBox)!!.performClick()
        view.findViewById<CheckBox>(R.id.offerKzCheckBox)!!.performClick()
        assertFalse(next.isClickable)
    }

    @Test
    fun languageChosenAtSignUpAppliesAtOnceAndAtTheNextStart() {
        val activity = launch()
        activity.findViewById<UniAppBar>(R.id.singUpToolbar)!!.menu.performIdentifierAction(R.id.menu_item_language, 0)
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(LocalesBottomSheetDialog::class.java.name)!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.localesView)!!
        list.tapRow(AvailableLocale.UZ.ordinal)
        assertEquals("uz", activity.resources.configuration.locale.language)
        RuntimeEnvironment.setQualifiers("ru")
        assertEquals("uz", launch().resources.configuration.locale.language)
    }
}
