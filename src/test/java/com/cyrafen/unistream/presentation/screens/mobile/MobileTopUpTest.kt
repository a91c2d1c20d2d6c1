package com.cyrafen.unistream.presentation.screens.mobile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.dialog.input.PhoneInputDialog
import clicklisteners.MobileCountrySelectDialog
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.MobileData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mobile top-up: countries and operators from the server, a repeated payment's phone and amount. */
@RunWith(RobolectricTestRunner::class)
class MobileTopUpTest : AppRun() {

    @Test
    fun repeatedTopUpGoesOnToCardSelection() {
        val data = MobileData().apply { phone = "9001112233"; amount = "100" }
        val activity = open(R.id.nav_mobile, bundleOf("mobileData" to data))
        val view = activity.screen()!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.operatorView)!!.text.isNotEmpty())
        val next = view.findViewById<View>(R.id.continueButton)!!
        assertTrue(next.isEnabled)
        next.performClick()
        idle()
        assertEquals(R.id.nav_mobile_card_selection, activity.destination())
        val args = activity.navController.currentBackStackEntry?.arguments?.getSerializable("mobileData") as MobileData
        assertEquals("9001112233", args.phone)
        assertTrue(args.phoneCountryId.isNotEmpty())
    }

    @Test
    fun anotherCountryTakesItsFirstOperatorClearsPhoneAndAmountAndTakesAFullNumberInItsMask() {
        val data = MobileData().apply { phone = "9001112233"; amount = "100" }
        val activity = open(R.id.nav_mobile, bundleOf("mobileData" to data))
        val view = activity.screen()!!.requireView()
        view.findViewById<View>(R.id.countryView)!!.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MobileCountrySelectDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Uzbekistan", view.findViewById<TextView>(R.id.countryView)!!.text.toString())
        assertEquals("Uzbekistan Mobile", view.findViewById<TextView>(R.id.operatorView)!!.text.toString())
        assertEquals("", view.findViewById<TextView>(R.id.phoneNumberView)!!.text.toString())
        assertFalse(view.findViewById<View>(R.id.continueButton)!!.isEnabled)
        view.findViewById<View>(R.id.phoneLayout)!!.performClick()
        idle()
        val phone = activity.supportFragmentManager.fragments.filterIsInstance<PhoneInputDialog>().single().requireView()
        phone.findViewById<EditText>(R.id.phoneNumberView)!!.setText("935557120")
        assertTrue(phone.findViewById<View>(R.id.readyButton)!!.isEnabled)
        phone.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        assertEquals("93-555-71-20", view.findViewById<TextView>(R.id.phoneNumberView)!!.text.toString())
    }

    /** Home operators are paid in roubles (50..15 000), so 1000 passes; foreign ones in euros (5..160). */
    @Test
    fun chosenOperatorGoesOnWithItsLimits() {
        val data = MobileData().apply { phone = "9001112233"; amount = "1000" }
        val activity = open(R.id.nav_mobile, bundleOf("mobileData" to data))
        val view = activity.screen()!!.requireView()
        view.findViewById<View>(R.id.operatorView)!!.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.single { it.javaClass.simpleName == "SelectMobileOperatorDialog" }
        dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Russia Telecom", view.findViewById<TextView>(R.id.operatorView)!!.text.toString())
        assertTrue(view.findViewById<TextView>(R.id.limitsView)!!.text.contains("RUB"))
        view.findViewById<View>(R.id.continueButton)!!.performClick()
        idle()
        val args = activity.navController.currentBackStackEntry?.arguments?.getSerializable("mobileData") as MobileData
        assertEquals("Russia Telecom", args.mobileOperator?.name)
    }

    /** A top-up abroad, paid by a linked card, is recorded in its operator's euros, as the screen took it. */
    @Test
    fun aTopUpAbroadIsRecordedInItsOperatorsEuros() {
        val api = signUp()
        runBlocking { api.removeCard(Card.addCardButton.copy(isAddCardButton = false, name = "Visa", number = "4111111111111111", expireMonth = "12", expireYear = "30")) }
        val uzbekistan = runBlocking { api.getMobileCountries() }.value!!.first { it.title == "Uzbekistan" }
        val data = MobileData(null, uzbekistan, uzbekistan.id, uzbekistan.mobileOperators.first(), "935557120", "37", "EUR", null)
        val view = show(R.id.nav_mobile_card_selection, bundleOf("mobileData" to data)).screen()!!.requireView()
        val pay = view.findViewById<View>(R.id.continueButton)!!
        repeat(20) {
            if (!pay.isEnabled) view.findViewById<RecyclerView>(R.id.cardsView)!!.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            idle()
        }
        pay.performClick()
        idle()
        val sent = runBlocking { api.fetchOperations(1) }.value!!.operations.single()
        assertEquals("37.0 EUR", "${sent.recipientCurrencyAmount} ${sent.recipientCurrencyCode}")
    }
}
