package com.cyrafen.unistream.presentation.screens.auth.biometric

import android.hardware.biometrics.BiometricPrompt
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.auth.openCreatePin
import com.cyrafen.unistream.presentation.screens.auth.pinShown
import com.cyrafen.unistream.presentation.screens.auth.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/** On a device with an enrolled fingerprint (Robolectric's default): the offer after the PIN, and its use at sign-in. */
@RunWith(RobolectricTestRunner::class)
class BiometricFragmentTest : AppRun() {

    /** Creates the PIN 1357; the offer follows. */
    private fun offer(): RootActivity {
        val activity = openCreatePin()
        activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press("13571357")
        idle()
        assertEquals(R.id.nav_biometric, activity.destination())
        return activity
    }

    /** The next start's sign-in, once its fingerprint prompt had time to open. */
    private fun signIn(): RootActivity = launch().also { pinShown() }

    @Test
    fun acceptedOfferSignsInByFingerprint() {
        val activity = offer()
        activity.findViewById<android.view.View>(R.id.fingerprintSignInButton)!!.performClick()
        idle()
        assertEquals(R.id.nav_main, activity.destination())

        val next = signIn()
        assertEquals(R.id.nav_sign_in, next.destination())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertEquals(R.id.nav_main, next.destination())
    }

    @Test
    fun unknownFingerOrLockoutLeavesThePin() {
        offer().findViewById<android.view.View>(R.id.fingerprintSignInButton)!!.performClick()
        idle()
        val next = signIn()
        val keyboard = next.findViewById<KeyboardComponent>(R.id.keyboardView)!!
        keyboard.press("13")
        ShadowBiometricPrompt.failCurrentSessionOnce()
        idle()
        assertEquals("", keyboard.value)
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        idle()
        assertEquals(R.id.nav_sign_in, next.destination())
        keyboard.press("1357")
        pinShown()
        assertEquals(R.id.nav_main, next.destination())
    }

    @Test
    fun declinedOfferLeavesSignInToThePin() {
        val activity = offer()
        activity.findViewById<android.view.View>(R.id.pinSignInView)!!.performClick()
        idle()
        assertEquals(R.id.nav_main, activity.destination())

        val next = signIn()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        next.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press("1357")
        pinShown()
        assertEquals(R.id.nav_main, next.destination())
    }
}
