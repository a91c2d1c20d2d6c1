package com.cyrafen.unistream.presentation.screens.transfer

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import app.dialog.input.AmountInputDialog
import app.dialog.input.AmountSimpleInputDialog
import app.dialog.input.CardNumberInputDialog
import app.dialog.input.PhoneInputDialog
import app.main2.ActionMainToTransferCountry
import app.payments.AppApi
import app.select.SelectDialog
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.Category
import com.cyrafen.unistream.domen.model.Field
import com.cyrafen.unistream.domen.model.FieldInputType
import com.cyrafen.unistream.domen.model.PaymentType
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent
import com.cyrafen.unistream.presentation.custom.fields.DateFieldComponent
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.accounts
import com.cyrafen.unistream.presentation.screens.card.identified
import com.cyrafen.unistream.presentation.screens.card.ownCard
import com.cyrafen.unistream.presentation.screens.card.topUp
import com.cyrafen.unistream.presentation.screens.card.typeCode
import com.cyrafen.unistream.presentation.screens.card.wrong
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** A transfer abroad: country, form, amount, recipient, card, the payment page, the status. */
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

    /** A signed-up user with another bank's card; gives the app's repository. */
    private fun userWithACard(): AppApi = signUp().also {
        runBlocking {
            it.removeCard(Card.addCardButton.copy(isAddCardButton = false, name = "Visa",
                number = "4111111111111111", expireMonth = "12", expireYear = "30"))
        }
    }

    /** A signed-up user with another bank's card, on the transfer country list opened from the main screen with [data]. */
    private fun countryList(data: TransferData = TransferData()): RootActivity {
        userWithACard()
        val activity = show(R.id.nav_main)
        activity.navController.navigate(ActionMainToTransferCountry(data))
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

    /** Taps the text [title] in [root] as a user does: the nearest view that takes clicks. */
    private fun tap(root: View, title: String) {
        var view: View = (root as ViewGroup).descendants.filterIsInstance<TextView>().first { it.text.toString() == title }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Enters [amount] in the dialog of the amount [field], as the user does. */
    private fun RootActivity.enterAmount(amount: String, field: Int = R.id.withdrawAmountTextView) {
        click(field)
        val dialog = supportFragmentManager.fragments.filterIsInstance<AmountInputDialog>().single()
        dialog.requireView().findViewById<EditText>(R.id.amountView)!!.setText(amount)
        dialog.requireView().findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
    }

    /** Types an Uzbek recipient's names and phone on the recipient screen. */
    private fun RootActivity.nameTheRecipient() {
        (view(R.id.lastNameView) as EditableFieldComponent).setValue("Karimov")
        (view(R.id.firstNameView) as EditableFieldComponent).setValue("Aziz")
        (view(R.id.middleNameView) as EditableFieldComponent).setValue("Ali")
        (view(R.id.phoneNumberView) as EditText).setText("901234567")
    }

    /** Picks the linked card once the list with its fees is shown, and goes on to the payment page. */
    private fun RootActivity.payByTheLinkedCard() {
        val cards = views().filterIsInstance<RecyclerView>().first()
        repeat(20) {
            if (!view(R.id.continueButton).isEnabled) cards.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            idle()
        }
        assertTrue(view(R.id.continueButton).isEnabled)
        click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_web_view, destination())
    }

    /**
     * Pays on the payment page with the form the app posts, as [payer] fills it in: the page sends the
     * payer on to its result page, which returns them to the app.
     */
    private fun RootActivity.payOnThePage(payer: (String) -> String = { it }) {
        val postData = payer(navController.currentBackStackEntry!!.arguments!!.getString("urlPart")!!)
        val page = URL(server.url() + "/webapi/Authorize").openConnection() as HttpURLConnection
        page.requestMethod = "POST"
        page.doOutput = true
        page.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        page.outputStream.use { it.write(postData.toByteArray()) }
        val back = returnAddress(page.inputStream.reader().readText())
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
    fun aWayOfPayoutTheChosenCountryLacksGivesWayToOneItOffers() {
        // An account transfer (SEPA) chosen before; Uzbekistan pays out only in cash.
        val activity = countryList(TransferData(withdrawType = PaymentType.SEPA))
        activity.pickCountry("Uzbekistan")
        assertEquals(R.id.nav_transfer, activity.destination())
        val data = activity.navController.currentBackStackEntry?.arguments?.get("transferData") as TransferData
        assertEquals(PaymentType.CARD, data.withdrawType)
    }

    @Test
    fun aPhoneTransferListsOnlyTheCountriesWhoseBanksTakeTransfersByPhone() {
        userWithACard()
        val activity = show(R.id.nav_main)
        activity.navController.navigate(ActionMainToTransferCountry(TransferData(withdrawType = PaymentType.PHONE)))
        idle()
        assertEquals(1, activity.views().filterIsInstance<RecyclerView>().first().adapter!!.itemCount)
        activity.pickCountry("Tajikistan")
        assertEquals(R.id.nav_transfer, activity.destination())
    }

    @Test
    fun aTransferGoesFromTheCountryToItsStatus() {
        val activity = countryList()
        activity.pickCountry("Uzbekistan")
        // Cash pick-up, the country's only way of payout, comes chosen.
        awaitEnabled(activity, R.id.continueButton)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_amount, activity.destination())

        activity.enterAmount("350000")
        awaitEnabled(activity, R.id.continueButton)
        assertEquals("1 UZS = 0,0072 RUB", (activity.view(R.id.rateView) as TextView).text.toString())
        // 350 000 UZS at 0.0072 roubles are 2520 roubles, paid with their fee (the least 50).
        assertEquals("2 570", (activity.view(R.id.acceptedAmountTextView) as AmountTextComponent).amount)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_recipient, activity.destination())

        activity.nameTheRecipient()
        assertTrue(activity.view(R.id.continueButton).isEnabled)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_card_selection, activity.destination())

        activity.payByTheLinkedCard()
        activity.payOnThePage()
        assertEquals(R.id.nav_transfer_status, activity.destination())
        assertEquals(activity.getString(R.string.operation_state_money_captured), (activity.view(R.id.statusTitleView) as TextView).text.toString())
        assertEquals("Aziz Ali Karimov", (activity.view(R.id.recipientView) as LabeledTextComponent).text)
        assertEquals("Uzbekistan", (activity.view(R.id.countryView) as LabeledTextComponent).text)
        // The server charged what the amount screen showed, and the recipient gets the amount asked for.
        assertEquals("2 520,00 RUB", (activity.view(R.id.amountView) as LabeledTextComponent).text)
        assertEquals("50,00 RUB", (activity.view(R.id.feeView) as LabeledTextComponent).text)
        assertEquals("350 000,00 UZS", (activity.view(R.id.withdrawAmountView) as LabeledTextComponent).text)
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

    @Test
    fun theRecipientsDateOfBirthTheCountryAsksForLetsTheTransferGoOn() {
        val uzbekistan = runBlocking { userWithACard().getCountryByCode("2").value!! }
        val birthDate = Field("Date of birth", "recipient_birthDate", "", "", "", FieldInputType.DATE, true, "")
        val data = TransferData(withdrawType = PaymentType.CARD, amount = "1000", recipientCurrency = uzbekistan.currencies.first(),
            recipientCountry = uzbekistan.copy(categories = listOf(Category("Recipient", "recipient", listOf(birthDate)))))
        val activity = show(R.id.nav_transfer_recipient, bundleOf("transferData" to data))
        activity.nameTheRecipient()
        assertFalse(activity.view(R.id.continueButton).isEnabled)
        activity.views().filterIsInstance<DateFieldComponent>().single().getView().setText("01021990")
        assertTrue(activity.view(R.id.continueButton).isEnabled)
    }

    @Test
    fun theAmountScreenKeepsThePaymentSystemsLimitsAndShowsTheServersFeeAndRate() {
        val activity = countryList()
        activity.pickCountry("Kyrgyzstan")
        awaitEnabled(activity, R.id.continueButton)
        activity.click(R.id.continueButton)
        activity.click(R.id.withdrawAmountTextView)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AmountInputDialog>().single().requireView()
        // Under the least amount (100) the amount can't be taken.
        dialog.findViewById<EditText>(R.id.amountView)!!.setText("99")
        assertFalse(dialog.findViewById<View>(R.id.readyButton)!!.isEnabled)
        dialog.findViewById<EditText>(R.id.amountView)!!.setText("5000")
        dialog.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        awaitEnabled(activity, R.id.continueButton)
        // 5000 KGS at 1.03 roubles are 5150 roubles; their 1 % fee is above the least 50 roubles.
        assertEquals(activity.getString(R.string.transfer_amount_fee, "51,50 RUB"), (activity.view(R.id.feeView) as TextView).text.toString())
        assertEquals("1 KGS = 1,03 RUB", (activity.view(R.id.rateView) as TextView).text.toString())
        assertEquals("5 201,5", (activity.view(R.id.acceptedAmountTextView) as AmountTextComponent).amount)
        // From an amount paid, fee included, the server works back to what the recipient gets.
        activity.click(R.id.acceptedAmountTextView)
        val paid = activity.supportFragmentManager.findFragmentByTag(AmountSimpleInputDialog::class.java.name)!!.requireView()
        paid.findViewById<EditText>(R.id.amountView)!!.setText("10403")
        paid.findViewById<View>(R.id.readyButton)!!.performClick()
        val withdraw = activity.view(R.id.withdrawAmountTextView) as AmountTextComponent
        repeat(20) { if (withdraw.amount.isEmpty()) idle() }
        assertEquals("10 000", withdraw.amount)
    }

    @Test
    fun theWithdrawAmountGoesWithTheTransferToTheSenderAndTheCardsHolderIsItsRecipient() {
        // A transfer to a Tajik national card, its number typed in the form.
        val activity = countryList()
        activity.pickCountry("Tajikistan")
        activity.click(R.id.cardNumberView)
        val card = activity.supportFragmentManager.fragments.filterIsInstance<CardNumberInputDialog>().single().requireView()
        card.findViewById<EditText>(R.id.cardNumberView)!!.setText("9762000012345678")
        card.findViewById<View>(R.id.readyButton)!!.performClick()
        idle()
        awaitEnabled(activity, R.id.continueButton)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_withdraw_amount, activity.destination())
        activity.enterAmount("1000")
        awaitEnabled(activity, R.id.continueButton)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_sender, activity.destination())
        val sent = activity.navController.currentBackStackEntry?.arguments?.get("transferData") as TransferData
        // The fee (a card transfer's least 75 roubles) is paid on top, so the recipient gets the 1000 roubles asked for.
        assertEquals(1000.0, sent.amount.toDouble(), 0.0)
        assertEquals("RUB", sent.recipientCurrency?.code)
        assertEquals("RUB", sent.sourceCurrencyCode)
        // The sender's phone is the user's own.
        assertEquals("+7 900-123-45-67", (activity.view(R.id.phoneView) as EditableFieldComponent).value)
        (activity.view(R.id.lastNameView) as EditableFieldComponent).setValue("Ivanov")
        (activity.view(R.id.firstNameView) as EditableFieldComponent).setValue("Ivan")
        activity.click(R.id.continueButton)
        activity.payByTheLinkedCard()
        activity.payOnThePage()
        // The card's bank names its holder, who the transfer went to.
        assertEquals(R.id.nav_transfer_status, activity.destination())
        assertEquals("Timur Aliev", (activity.view(R.id.recipientView) as LabeledTextComponent).text)
    }

    @Test
    fun aPhoneTransferTheServerOpensIsConfirmedOnItsOwnScreenThenPaid() {
        userWithACard()
        val activity = show(R.id.nav_main)
        // The main screen's phone transfer lists the countries whose banks take it; the form offers the country's ways.
        tap(activity.screen()!!.requireView(), activity.getString(R.string.main_transfer))
        activity.pickCountry("Tajikistan")
        tap(activity.screen()!!.requireView(), activity.getString(R.string.payment_type_phone))
        activity.click(R.id.phoneLayout)
        val phone = activity.supportFragmentManager.fragments.filterIsInstance<PhoneInputDialog>().single().requireView()
        // The number is asked for after the country's code, without it; a full one is taken.
        assertEquals("+992", phone.findViewById<TextView>(R.id.phoneCodeView)!!.text.toString())
        assertEquals("", phone.findViewById<EditText>(R.id.phoneNumberView)!!.text.toString())
        phone.findViewById<EditText>(R.id.phoneNumberView)!!.setText("901234567")
        assertTrue(phone.findViewById<View>(R.id.readyButton)!!.isEnabled)
        phone.findViewById<View>(R.id.readyButton)!!.performClick()
        activity.click(R.id.recipientBankView)
        tap(activity.supportFragmentManager.fragments.filterIsInstance<SelectDialog>().single().requireView(), "Alpha Bank TJ")
        activity.enterAmount("1000", R.id.amountTextView)
        awaitEnabled(activity, R.id.continueButton)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_sender, activity.destination())
        (activity.view(R.id.lastNameView) as EditableFieldComponent).setValue("Ivanov")
        (activity.view(R.id.firstNameView) as EditableFieldComponent).setValue("Ivan")
        activity.click(R.id.continueButton)
        // The server opened the transfer; its answer is shown for confirmation: the phone in its
        // country's mask and the name the recipient's bank holds for it.
        assertEquals(R.id.nav_transfer_phone_confirmation, activity.destination())
        assertEquals("+992 90-123-4567", (activity.view(R.id.recipientPhoneNumberView) as LabeledTextComponent).text)
        assertEquals("Rustam S.", (activity.view(R.id.recipientView) as LabeledTextComponent).text)
        assertEquals("Alpha Bank TJ", (activity.view(R.id.recipientBankView) as LabeledTextComponent).text)
        // 1000 somoni are 8300 roubles; their 0.5 % fee is above the least 30.
        assertEquals("41,5 RUB", (activity.view(R.id.feeView) as LabeledTextComponent).text)
        // Confirmed, the transfer's order is paid by a card.
        activity.click(R.id.confirmButton)
        assertEquals(R.id.nav_transfer_card_selection, activity.destination())
        activity.payByTheLinkedCard()
        activity.payOnThePage()
        assertEquals(R.id.nav_transfer_status, activity.destination())
    }

    @Test
    fun aTransferFromTheOwnCardIsConfirmedBySmsAndTakenFromTheCard() {
        identified()
        ownCard()
        topUp("5000")
        val russia = runBlocking { GlobalContext.get().get<AppApi>().getCountryByCode("1").value!! }
        val data = TransferData(withdrawType = PaymentType.CARD, amount = "1000", recipientCountry = russia,
            recipientCurrency = russia.currencies.first(), sourceCurrencyCode = "RUB", recipientFirstName = "Pavel",
            recipientLastName = "Orlov", recipientPhone = "79007654321")
        val activity = show(R.id.nav_transfer_card_selection, bundleOf("transferData" to data))
        // The own card comes first in a rouble transfer's list.
        val cards = activity.views().filterIsInstance<RecyclerView>().first()
        repeat(20) {
            if (!activity.view(R.id.continueButton).isEnabled) cards.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            idle()
        }
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_confirmation, activity.destination())
        // A wrong code is refused with the server's message, as on the other code screens.
        activity.typeCode(wrong(server.lastSms(phone)))
        idle()
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Wrong SMS code", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.typeCode(server.lastSms(phone))
        idle()
        assertEquals(R.id.nav_transfer_status, activity.destination())
        assertEquals(activity.getString(R.string.operation_state_finished), (activity.view(R.id.statusTitleView) as TextView).text.toString())
        // The 1000 roubles and their fee (the least 50) are taken from the card.
        assertEquals(3950.0, accounts().single().balance!!.amount, 0.0)
    }

    @Test
    fun aPaymentThePageDeclinesEndsOnTheErrorScreenWhoseBackReturnsToTheCardChoice() {
        val uzbekistan = runBlocking { userWithACard().getCountryByCode("2").value!! }
        val data = TransferData(withdrawType = PaymentType.CARD, amount = "1000", recipientCountry = uzbekistan,
            recipientCurrency = uzbekistan.currencies.first(), sourceCurrencyCode = "RUB", recipientFirstName = "Aziz",
            recipientLastName = "Karimov", recipientPhone = "998901234567")
        val activity = show(R.id.nav_transfer_card_selection, bundleOf("transferData" to data))
        activity.payByTheLinkedCard()
        // A card the page doesn't know, with no number or CVC: the page declines it.
        activity.payOnThePage { it.replace(Regex("token=[^&]*"), "token=unknown") }
        assertEquals(R.id.nav_transfer_error, activity.destination())
        assertEquals(activity.getString(R.string.transfer_error_payment_title), (activity.view(R.id.titleView) as TextView).text.toString())
        activity.click(R.id.secondButton)
        assertEquals(R.id.nav_transfer_card_selection, activity.destination())
    }
}
