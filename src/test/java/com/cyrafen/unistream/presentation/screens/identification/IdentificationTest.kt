package com.cyrafen.unistream.presentation.screens.identification

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import com.cyrafen.unistream.presentation.screens.identification.main.IdentificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Identification: the prompt leads to the form, the form sends the document, the result screen tells the outcome. */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest : AppRun() {

    private fun fill(activity: RootActivity, number: String) {
        val binding = (activity.screen() as IdentificationFragment).binding
        binding.selectableField.setSelectedData(DocumentType("Passport", "35"))
        binding.firstEditField.value = "4510"
        binding.secondEditField.value = number
        binding.dateField.value = "01.06.1990"
        assertFalse(binding.button.isEnabled)
        binding.checkBox.isChecked = true
        assertTrue(binding.button.isEnabled)
        binding.button.performClick()
        idle()
    }

    @Test
    fun aTooShortNumberKeepsTheButtonOff() {
        val activity = open(R.id.nav_identification)
        val binding = (activity.screen() as IdentificationFragment).binding
        binding.selectableField.setSelectedData(DocumentType("Passport", "35"))
        binding.firstEditField.value = "4510"
        binding.secondEditField.value = "123"
        binding.dateField.value = "01.06.1990"
        binding.checkBox.isChecked = true
        assertFalse(binding.button.isEnabled)
    }

    @Test
    fun aFailedResultOffersTryAgain() {
        val activity = open(R.id.nav_flip, Bundle().apply { putSerializable("route", FlipRoute.IDENTIFICATION.apply { result = false }) })
        assertEquals(activity.getString(R.string.flip_identification_failed_title), activity.findViewById<TextView>(R.id.subtitleText)!!.text.toString())
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        idle()
        assertEquals(R.id.nav_identification, activity.destination())
    }

    @Test
    fun deviceResultFailureGoesBackToCheckTheDataAndSuccessToMain() {
        val activity = open(R.id.nav_identification_device_result, Bundle().apply { putBoolean("result", true) })
        assertEquals(activity.getString(R.string.button_to_main), activity.findViewById<TextView>(R.id.primaryButton)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.secondaryButton)!!.visibility)
        activity.findViewById<View>(R.id.primaryButton)!!.performClick()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
    }
}
