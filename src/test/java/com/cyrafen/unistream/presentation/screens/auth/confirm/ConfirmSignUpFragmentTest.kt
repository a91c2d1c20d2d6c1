package com.cyrafen.unistream.presentation.screens.auth.confirm

import android.view.View
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.screens.auth.enterPhone
import com.cyrafen.unistream.presentation.screens.auth.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConfirmSignUpFragmentTest : AppRun() {

    @Test
    fun smsCodeConfirmsTheSignUpAndAsksForAPin() {
        val activity = enterPhone()
        activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press(server.lastSms(phone))
        idle()
        assertEquals(R.id.nav_create_pin, activity.destination())
    }

    @Test
    fun wrongCodeKeepsTheScreenAndStartsTheCodeOver() {
        val activity = enterPhone()
        val keyboard = activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!
        val wrong = server.lastSms(phone).map { if (it == '9') '0' else it + 1 }.joinToString("")
        keyboard.press(wrong)
        idle()
        assertEquals(R.id.nav_confirm_sign_up, activity.destination())
        assertEquals("", keyboard.value)
        keyboard.press(server.lastSms(phone))
        idle()
        assertEquals(R.id.nav_create_pin, activity.destination())
    }

    @Test
    fun resendLinkShowsWhenTheMinuteIsUpAndTextsANewCode() {
        val activity = enterPhone()
        val first = server.lastSms(phone)
        val timer = activity.findViewById<View>(R.id.nextResendCodeLayout)!!
        val resend = activity.findViewById<View>(R.id.resendCodeView)!!
        assertEquals(View.INVISIBLE, resend.visibility)
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, resend.visibility)
        resend.performClick()
        idle()
        assertEquals(View.VISIBLE, timer.visibility)
        assertEquals(View.INVISIBLE, resend.visibility)
        // A code issued anew (a new string, even should its digits repeat).
        assertNotSame(first, server.lastSms(phone))
        activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press(server.lastSms(phone))
        idle()
        assertEquals(R.id.nav_create_pin, activity.destination())
    }
}
