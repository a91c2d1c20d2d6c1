package com.cyrafen.unistream.presentation.root

import android.content.Intent
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.KeyboardComponent
import com.cyrafen.unistream.presentation.screens.auth.pinShown
import com.cyrafen.unistream.presentation.screens.auth.press
import com.jakewharton.processphoenix.ProcessPhoenix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Coming back after a pause: past five minutes the app starts anew, at the PIN. */
@RunWith(RobolectricTestRunner::class)
class RootActivityPauseTest : AppRun() {

    /** A signed-in user on the main screen, sent to the background. */
    private fun inBackground(): ActivityController<RootActivity> {
        signUp()
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        idle()
        controller.get().findViewById<KeyboardComponent>(R.id.keyboardView)!!.press("2580")
        pinShown()
        assertEquals(R.id.nav_main, controller.get().destination())
        return controller.pause().stop()
    }

    /** Moves the moment the app went to the background [minutes] back, as that much time passing would. */
    private fun RootActivity.backgroundFor(minutes: Int) {
        val stopped = RootActivity::class.java.getDeclaredField("lastPauseTime").apply { isAccessible = true }
        stopped.set(this, (stopped.get(this) as Long) - minutes * 60_000L)
    }

    @Test
    fun moreThanFiveMinutesAwayRestartsIntoSignIn() {
        val controller = inBackground()
        controller.get().backgroundFor(6)
        controller.restart().resume()
        val restart = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ProcessPhoenix::class.java.name, restart.component!!.className)
        val start = restart.getParcelableArrayListExtra("phoenix_restart_intents", Intent::class.java)!!.single()
        assertEquals(R.id.nav_sign_in, launch(start).destination())
    }

    @Test
    fun aShortPauseKeepsTheScreen() {
        val controller = inBackground()
        controller.get().backgroundFor(4)
        controller.restart().resume()
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        assertEquals(R.id.nav_main, controller.get().destination())
    }
}
