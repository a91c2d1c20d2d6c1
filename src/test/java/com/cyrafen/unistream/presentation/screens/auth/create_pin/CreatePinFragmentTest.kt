package com.cyrafen.unistream.presentation.screens.auth.create_pin

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.screens.auth.biometrics
import com.cyrafen.unistream.presentation.screens.auth.openCreatePin
import com.cyrafen.unistream.presentation.screens.auth.pinShown
import com.cyrafen.unistream.presentation.screens.auth.press
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreatePinFragmentTest : AppRun() {

    /** The device has no biometrics: no offer comes between the PIN and main. */
    @Before
    fun noBiometrics() = biometrics(false)

    @Test
    fun pinEnteredTwiceIsTheOneSignInAsksFor() {
        val activity = openCreatePin()
        activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press("13571357")
        idle()
        assertEquals(R.id.nav_main, activity.destination())
        assertNull(activity.navController.previousBackStackEntry)

        val signIn = launch()
        assertEquals(R.id.nav_sign_in, signIn.destination())
        signIn.findViewById<KeyboardComponent>(R.id.keyboardView)!!.press("1357")
        pinShown()
        assertEquals(R.id.nav_main, signIn.destination())
    }

    @Test
    fun differentRepeatIsRejectedAndStartsOver() {
        val activity = openCreatePin()
        // Before anything is typed only the first row shows; the repeat row comes with step two.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.repeatPinTitleView)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.repeatPinView)!!.visibility)
        val keyboard = activity.findViewById<KeyboardComponent>(R.id.keyboardView)!!
        keyboard.press("12344321")
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.create_pin_invalid), shadowMessage(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.repeatPinView)!!.visibility)
        keyboard.press("24682468")
        idle()
        assertEquals(R.id.nav_main, activity.destination())
    }

    private fun shadowMessage(dialog: AlertDialog) =
        dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text.toString()
}
