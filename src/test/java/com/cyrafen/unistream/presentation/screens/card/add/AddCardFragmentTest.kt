package com.cyrafen.unistream.presentation.screens.card.add

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.descendants
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.identified
import com.cyrafen.unistream.presentation.screens.card.linkedCards
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another bank's card, linked from the card list through the payment page. */
@RunWith(RobolectricTestRunner::class)
class AddCardFragmentTest : AppRun() {

    /** Types the card on the add-card form opened from the card list; gives the form's ready button. */
    private fun RootActivity.type(cvc: String, number: String = "4111111111111111", validity: String = "1230"): View {
        (window.decorView as ViewGroup).descendants.filterIsInstance<Toolbar>().first { it.menu.findItem(R.id.menu_item_plus) != null }
            .menu.performIdentifierAction(R.id.menu_item_plus, 0)
        idle()
        assertEquals(R.id.nav_add_card, destination())
        // Typed key by key, each digit going through the mask as it formats the field.
        number.forEach { findViewById<EditText>(R.id.cardNumberView)!!.text.append(it) }
        validity.forEach { findViewById<EditText>(R.id.validityView)!!.text.append(it) }
        findViewById<EditText>(R.id.cvcView)!!.setText(cvc)
        return findViewById(R.id.readyButton)!!
    }

    /** Types the card on the add-card form and sends it to the payment page. */
    private fun RootActivity.payWith(cvc: String, number: String = "4111111111111111", validity: String = "1230") {
        type(cvc, number, validity).performClick()
        idle()
        val webView = findViewById<WebView>(R.id.webView)!!
        shadowOf(webView).webViewClient.onPageStarted(webView, server.lastRedirect(), null)
        idle()
    }

    @Test
    fun cardPaidOnThePaymentPageJoinsTheList() {
        identified()
        val activity = show(R.id.nav_card_list)
        activity.payWith("123", "5536913776894210", "0829")
        assertEquals(R.id.nav_card_list, activity.destination())
        assertEquals("* 4210", linkedCards().single().mask)
        // The number is linked as its digits, without the input mask's spaces.
        assertEquals("5536913776894210", linkedCards().single().number)
        assertEquals("08/29", linkedCards().single().let { "${it.expireMonth}/${it.expireYear}" })
    }

    @Test
    fun declinedCardShowsTheErrorAndIsNotLinked() {
        identified()
        val activity = show(R.id.nav_card_list)
        activity.payWith("12")
        assertEquals(R.id.nav_transfer_error, activity.destination())
        assertTrue(linkedCards().isEmpty())
    }

    @Test
    fun anExpiredCardCannotBeSent() {
        identified()
        // December 2024 has passed.
        assertFalse(show(R.id.nav_card_list).type("123", validity = "1224").isEnabled)
    }
}
