package com.cyrafen.unistream.presentation.screens.sbp.settings

import android.view.View
import app.binding.SbpSettingsBinding
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.sbp.agreesToProcessing
import com.cyrafen.unistream.presentation.screens.sbp.openWithAccount
import app.base.BaseBindingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SBP settings from the profile, and on to making the app's account the default bank. */
@RunWith(RobolectricTestRunner::class)
class SbpSettingsJobTest : AppRun() {

    private fun RootActivity.click(view: RootActivity.() -> View) { view().performClick(); idle() }

    private val RootActivity.form get() = (screen() as BaseBindingFragment<*, *>).binding

    @Test
    fun theProfileOpensSbpSettingsAndTheDefaultBankChoice() {
        val activity = openWithAccount(R.id.nav_profile)
        activity.navController.navigate(R.id.action_profile_to_sbp_settings)
        idle()
        assertEquals(R.id.sbp_settings, activity.destination())
        activity.click { (form as SbpSettingsBinding).unistreamAsDefaultView }
        assertEquals(R.id.sbp_default_bank, activity.destination())
    }

    @Test
    fun theSwitchSavesSbpOnAndOff() {
        val activity = openWithAccount(R.id.sbp_settings)
        fun form() = activity.form as SbpSettingsBinding
        assertFalse(form().unistreamAsDefaultView.isShown)
        activity.click { form().sbpEnableSwitch }
        assertEquals(R.id.sbp_settings, activity.destination())
        assertTrue(agreesToProcessing())
        assertTrue(form().sbpEnableSwitch.isChecked && form().unistreamAsDefaultView.isShown)
        activity.click { form().sbpEnableSwitch }
        assertFalse(agreesToProcessing())
        assertFalse(form().unistreamAsDefaultView.isShown)
    }
}
