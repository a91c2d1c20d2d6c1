package com.cyrafen.unistream.presentation.screens.auth

import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Presses the keypad's keys showing [digits], one by one, as a user taps them (so the keypad must show). */
fun KeyboardComponent.press(digits: String) = digits.forEach { digit ->
    check(getGlobalVisibleRect(Rect())) { "the keypad is off screen" }
    children.flatMap { (it as ViewGroup).children }
        .first { it is TextView && it.text == digit.toString() }.performClick()
}

/** First launch: types the Russian number [AppRun.phone] on the sign-up screen and taps next. */
fun AppRun.enterPhone(): RootActivity {
    val activity = launch()
    val view = activity.screen()!!.requireView()
    view.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press(phone.drop(1))
    idle()
    view.findViewById<android.view.View>(R.id.nextButton)!!.performClick()
    idle()
    return activity
}

/** Lets the keypad show a checked PIN as accepted or refused (half a second), then idles. */
fun AppRun.pinShown() {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    idle()
}

/** A user just confirmed by SMS, on the PIN screen. */
fun AppRun.openCreatePin(): RootActivity {
    val activity = enterPhone()
    activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press(server.lastSms(phone))
    idle()
    return activity
}

/** Whether the device has an enrolled fingerprint (Robolectric's device has one unless told). */
fun biometrics(available: Boolean) = Shadow.extract<ShadowBiometricManager>(
    RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
).setCanAuthenticate(available)
