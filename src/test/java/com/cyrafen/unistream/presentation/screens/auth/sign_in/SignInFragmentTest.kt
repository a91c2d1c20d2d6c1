package com.cyrafen.unistream.presentation.screens.auth.sign_in

import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.screens.auth.pinShown
import com.cyrafen.unistream.presentation.screens.auth.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInFragmentTest : AppRun() {

    @Test
    fun wrongPinIsRefusedAndTheRightOneOpensMain() {
        signUp()
        val activity = launch()
        val keyboard = activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!
        keyboard.press("1111")
        pinShown()
        assertEquals(R.id.nav_sign_in, activity.destination())
        assertEquals("", keyboard.value)
        keyboard.press("2580")
        pinShown()
        assertEquals(R.id.nav_main, activity.destination())
        // Nothing is left under main, so back leaves the app.
        assertNull(activity.navController.previousBackStackEntry)
    }

    @Test
    fun fifthWrongPinSignsOut() {
        signUp()
        val activity = launch()
        val keyboard = activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!
        repeat(4) {
            keyboard.press("1111")
            pinShown()
        }
        assertEquals(R.id.nav_sign_in, activity.destination())
        keyboard.press("1111")
        pinShown()
        assertEquals(R.id.nav_sign_up, activity.destination())
        assertEquals(R.id.nav_sign_up, launch().destination())
    }
}
