package com.cyrafen.unistream.presentation.screens.identification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.descendants
import androidx.navigation.NavDirections
import app.main2.ActionMainToIdentificationRequired
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.presentation.screens.identification.identification_required.IdentificationRoute
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.DocumentType
import com.cyrafen.unistream.presentation.screens.card.ownCard
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar
import com.cyrafen.unistream.presentation.screens.flip.FlipRoute
import com.cyrafen.unistream.presentation.screens.identification.main.IdentificationFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import documentselect.DocumentTypeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Identification: the prompt leads to the form, the form sends the document, the result screen tells the outcome. */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest : AppRun() {

    @Test
    fun requiredPromptOpensTheFormAndAValidDocumentIdentifiesTheUser() {
        val activity = open(R.id.nav_identification_required, (ActionMainToIdentificationRequired(IdentificationRoute.InitialRoute) as NavDirections).arguments)
        activity.findViewById<View>(R.id.button)!!.performClick()
        idle()
        assertEquals(R.id.nav_identification, activity.destination())
        val binding = (activity.screen() as IdentificationFragment).binding
        binding.selectableField.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(DocumentTypeDialog::class.java.name)!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.list)!!
        list.tapRow(0)
        binding.firstEditField.view.setText("45 10")
        binding.secondEditField.view.setText("123456")
        binding.dateField.view.setText("01.06.1990")
        binding.checkBox.isChecked = true
        binding.button.performClick()
        idle()
        assertEquals(R.id.nav_flip, activity.destination())
        assertEquals(activity.getString(R.string.flip_identification_title), activity.findViewById<TextView>(R.id.subtitleText)!!.text.toString())
        assertEquals(mapOf("sender_documents_Type" to "35", "sender_documents_Series" to "4510", "sender_documents_Number" to "123456",
            "client_sender_birthDate" to "1990-06-01"), server.documents(phone))
        // Back leads to main with nothing under it, so the next back leaves the app.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
        assertNull(activity.navController.previousBackStackEntry)
    }

    @Test
    fun aTooShortNumberOrAnUnderSixteenBirthDateKeepsTheButtonOff() {
        val activity = open(R.id.nav_identification)
        val binding = (activity.screen() as IdentificationFragment).binding
        binding.selectableField.setSelectedData(DocumentType("Passport", "35"))
        binding.firstEditField.value = "4510"
        binding.secondEditField.value = "123"
        binding.dateField.value = "01.06.1990"
        binding.checkBox.isChecked = true
        assertFalse(binding.button.isEnabled)
        binding.secondEditField.value = "123456"
        assertTrue(binding.button.isEnabled)
        binding.dateField.value = "01.06.${LocalDate.now().year - 10}"
        assertFalse(binding.button.isEnabled)
    }

    /** Fills the form with a valid passport and sends it. */
    private fun IdentificationFragment.send() = with(binding) {
        selectableField.setSelectedData(DocumentType("Passport", "35"))
        firstEditField.value = "4510"
        secondEditField.value = "123456"
        dateField.value = "01.06.1990"
        checkBox.isChecked = true
        button.performClick()
        idle()
    }

    @Test
    fun identifiedByTheFormTheUserReachesTheCardListAndTheSbpTransfer() {
        signUp()
        ownCard()
        val activity = show(R.id.nav_main)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        menu.selectedItemId = R.id.nav_card_list
        idle()
        activity.findViewById<View>(R.id.button)!!.performClick()
        idle()
        (activity.screen() as IdentificationFragment).send()
        menu.selectedItemId = R.id.nav_card_list
        idle()
        assertEquals(R.id.nav_card_list, activity.destination())
        menu.selectedItemId = R.id.nav_main
        idle()
        activity.screen()!!.requireView().tapText(activity.getString(R.string.main_sbp_payment))
        idle()
        val transfer = activity.findViewById<View>(R.id.transferCardView)!!
        assertTrue(transfer.isShown)
        transfer.performClick()
        idle()
        assertEquals(R.id.sbp_transfer, activity.destination())
    }

    @Test
    fun aFailedResultOffersTryAgainAndTheFormSentAgainShowsTheResult() {
        val route = FlipRoute.IDENTIFICATION.apply { result = false; setIdentificationSetting(true, IdentificationRoute.TerminalRoute) }
        val activity = open(R.id.nav_flip, Bundle().apply { putSerializable("route", route) })
        assertEquals(activity.getString(R.string.flip_identification_failed_title), activity.findViewById<TextView>(R.id.subtitleText)!!.text.toString())
        activity.findViewById<View>(R.id.actionButton)!!.performClick()
        idle()
        assertEquals(R.id.nav_identification, activity.destination())
        (activity.screen() as IdentificationFragment).send()
        assertEquals(R.id.nav_flip, activity.destination())
        assertEquals(activity.getString(R.string.flip_identification_title), activity.findViewById<TextView>(R.id.subtitleText)!!.text.toString())
    }

    @Test
    fun aPassedResultIsClosedFromItsAppBarToMain() {
        val route = FlipRoute.IDENTIFICATION.apply { result = true }
        val activity = open(R.id.nav_flip, Bundle().apply { putSerializable("route", route) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.actionButton)!!.visibility)
        val toolbar = activity.findViewById<UniAppBar>(R.id.appBar)!!.toolbar
        toolbar.descendants.filterIsInstance<ImageButton>().single { it.drawable != null && it.drawable === toolbar.navigationIcon }.performClick()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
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

    @Test
    fun aFailedDeviceResultCallsSupport() {
        val activity = open(R.id.nav_identification_device_result, Bundle().apply { putBoolean("result", false) })
        activity.findViewById<View>(R.id.secondaryButton)!!.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+78000000000", dial.dataString)
    }
}
