package com.cyrafen.unistream.presentation.screens.transfer

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import app.dialog.input.AmountInputDialog
import app.main2.ActionMainToTransferCountry
import app.payments.AppApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Job 8, a transfer abroad: country, form, amount, recipient, card, the payment page, the status. */
@RunWith(RobolectricTestRunner::class)
class TransferAbroadTest : AppRun() {

    private fun RootActivity.views() = (screen()!!.requireView() as ViewGroup).descendants

    private fun RootActivity.view(id: Int): View = screen()!!.requireView().findViewById(id)!!

    /** Waits for the server's answers (slow on a busy machine) until the button [id] is on. */
    private fun awaitEnabled(activity: RootActivity, id: Int) {
        repeat(20) { if (!activity.view(id).isEnabled) idle() }
        assertTrue(activity.view(id).isEnabled)
    }

    private fun RootActivity.click(id: Int) {
        view(id).performClick()
        idle()
    }

    /** A signed-up user with another bank's card, on the transfer country list opened from the main screen. */
    private fun countryList(): RootActivity {
        signUp()
        runBlocking {
            GlobalContext.get().get<AppApi>().removeCard(Card.addCardButton.copy(isAddCardButton = false, name = "Visa",
                number = "4111111111111111", expireMonth = "12", expireYear = "30"))
        }
        val activity = show(R.id.nav_main)
        activity.navController.navigate(ActionMainToTransferCountry(TransferData()))
        idle()
        return activity
    }

    private fun RootActivity.pickCountry(title: String) {
        val list = views().filterIsInstance<RecyclerView>().first()
        val item = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.countryView)!!.text == title }
        item.performClick()
        idle()
    }

    /** Enters [amount] in the amount screen's dialog, as the user does. */
    private fun RootActivity.enterAmount(amount: String) {
        click(R.id.withdrawAmountTextView)
        val dialog = supportFragmentManager.fragments.filterIsInstance<AmountInputDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.amountView)!!.setText(amount)
        dialog.requireView().findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
    }

    /** Pays on the payment page: the page answers with the address it sends the payer back to. */
    private fun RootActivity.payOnThePage() {
        val postData = navController.currentBackStackEntry!!.arguments!!.getString("urlPart")!!
        val page = URL(server.url() + "/webapi/Authorize").openConnection() as HttpURLConnection
        page.requestMethod = "POST"
        page.doOutput = true
        page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        page.outputStream.use { it.write(postData.toByteArray()) }
        val back = JsonParser.parseString(page.inputStream.reader().readText()).asJsonObject["redirect"].asString
        val webView = views().filterIsInstance<WebView>().single()
        shadowOf(webView).webViewClient.onPageStarted(webView, back, null)
        idle()
    }

    @Test
    fun listsTheServersCountriesAndAPickOpensTheForm() {
        val activity = countryList()
        val list = activity.views().filterIsInstance<RecyclerView>().first()
        assertEquals(5, list.adapter!!.itemCount)
        activity.pickCountry("Uzbekistan")
        assertEquals(R.id.nav_transfer, activity.destination())
        val data = activity.navController.currentBackStackEntry?.arguments?.get("transferData") as TransferData
        assertEquals("Uzbekistan", data.recipientCountry?.title)
    }

    @Test
    fun aTransferGoesFromTheCountryToItsStatus() {
        val activity = countryList()
        activity.pickCountry("Uzbekistan")
        // Cash pick-up, the country's only way of payout, comes chosen.
        awaitEnabled(activity, R.id.continueButton)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_amount, activity.destination())

        activity.enterAmount("1000")
        awaitEnabled(activity, R.id.continueButton)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_recipient, activity.destination())

        (activity.view(R.id.lastNameView) as EditableFieldComponent).setValue("Karimov")
        (activity.view(R.id.firstNameView) as EditableFieldComponent).setValue("Aziz")
        (activity.view(R.id.middleNameView) as EditableFieldComponent).setValue("Ali")
        (activity.view(R.id.phoneNumberView) as EditText).setText("901234567")
        assertTrue(activity.view(R.id.continueButton).isEnabled)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_card_selection, activity.destination())

        val cards = activity.views().filterIsInstance<RecyclerView>().first()
        // The linked card, picked once the list with its fees is shown.
        repeat(20) {
            if (!activity.view(R.id.continueButton).isEnabled) cards.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            idle()
        }
        assertTrue(activity.view(R.id.continueButton).isEnabled)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_web_view, activity.destination())

        activity.payOnThePage()
        assertEquals(R.id.nav_transfer_status, activity.destination())
        assertEquals(activity.getString(R.string.operation_state_money_captured), (activity.view(R.id.statusTitleView) as TextView).text.toString())
    }

    @Test
    fun theSendersNamesLetTheTransferGoOnToTheCardChoice() {
        val data = TransferData(withdrawType = PaymentType.TAJIKISTAN_CARD, amount = "1000")
        val activity = open(R.id.nav_transfer_sender, bundleOf("transferData" to data))
        assertFalse(activity.view(R.id.continueButton).isEnabled)
        (activity.view(R.id.lastNameView) as EditableFieldComponent).setValue("Ivanov")
        (activity.view(R.id.firstNameView) as EditableFieldComponent).setValue("Ivan")
        assertTrue(activity.view(R.id.continueButton).isEnabled)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_card_selection, activity.destination())
    }
}
