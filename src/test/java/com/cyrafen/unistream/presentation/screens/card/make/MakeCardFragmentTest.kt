package com.cyrafen.unistream.presentation.screens.card.make

import android.view.View
import app.payments.AppApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Ordering a plastic card from the main screen: card type, the order form, and the order the CRM receives. */
@RunWith(RobolectricTestRunner::class)
class MakeCardFragmentTest : AppRun() {

    private fun RootActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun RootActivity.type(id: Int, text: String) = findViewById<EditableFieldComponent>(id)!!.binding.valueView.setText(text)

    @Test
    fun plasticCardOrderReachesTheCrmOnceTheFormIsValid() {
        val activity = open(R.id.nav_main)
        activity.click(R.id.panel)
        assertEquals(R.id.nav_card_type, activity.destination())
        activity.click(R.id.plasticCardView)
        assertEquals(R.id.nav_make_card, activity.destination())

        activity.type(R.id.lastNameView, "Petrov")
        activity.type(R.id.firstNameView, "Ivan")
        activity.type(R.id.emailView, "ivan@")
        activity.click(R.id.offerCheckBox)
        assertFalse(activity.findViewById<View>(R.id.makeCardButton)!!.isEnabled)
        activity.type(R.id.emailView, "ivan@example.com")
        assertTrue(activity.findViewById<View>(R.id.makeCardButton)!!.isEnabled)

        activity.click(R.id.makeCardButton)
        assertEquals(R.id.nav_flip, activity.destination())
        val order = server.leads().single()
        assertEquals(listOf("Ivan", "Petrov", "ivan@example.com"), listOf("FIELDS[NAME]", "FIELDS[LAST_NAME]", "FIELDS[EMAIL][0][VALUE]").map { order[it] })
        // The result screen's button leads back to the main screen.
        activity.click(R.id.actionButton)
        assertEquals(R.id.nav_main, activity.destination())
    }

    @Test
    fun orderFormSendsTheDeviceLocationOnceThePermissionIsGranted() {
        deviceAt(55.0302, 82.9204)
        val activity = open(R.id.nav_main)
        activity.click(R.id.panel)
        activity.click(R.id.plasticCardView)
        assertEquals(R.id.nav_make_card, activity.destination())
        // The server names the city from lat/lon as sent; swapped, they would name another.
        assertEquals("Novosibirsk", GlobalContext.get().get<AppApi>().lastKnownCity)
    }
}
