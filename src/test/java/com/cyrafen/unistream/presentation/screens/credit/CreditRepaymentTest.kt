package com.cyrafen.unistream.presentation.screens.credit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.descendants
import android.widget.CheckBox
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.dadata.DadataInputDialog
import androidx.core.os.bundleOf
import app.credit.nav.SenderFileCallback
import app.payments.AppApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.Category
import com.cyrafen.unistream.domen.model.CreditData
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.screens.credit.sender.CreditSenderFragment
import com.cyrafen.unistream.utils.file_manager.FileAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.dialog.LoadingDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Credit repayment: the form, the sender's names and document, then the created operation's confirmation. */
@RunWith(RobolectricTestRunner::class)
class CreditRepaymentTest : AppRun() {

    /** The sender's passport and address as a repeated payment carries them. */
    private fun filledRequirements() = Category.creditPaymentCategories.flatMap { it.fields }.onEach {
        it.value = when (it.identifier) {
            "client_sender_birthDate", "sender_documents_IssueDate" -> "1990-01-02"
            "sender_address_CountryCode" -> "RUS"
            "sender_documents_Type" -> "35"
            "sender_documents_IssuerDepartmentCode" -> "770-001"
            "sender_documents_Number" -> "123456"
            else -> "Moscow"
        }
    }

    @Test
    fun repaymentGoesFromFormThroughSenderAndConfirmationToPaymentByALinkedCard() {
        val data = CreditData(contractNumber = "AB12345678", amount = 1500.0, additionalRequirements = filledRequirements())
        // Lists the app loads before (sign-up's countries, the profile's document types) prefill the pickers;
        // the card is linked as the card screens link one (the repository names that call removeCard).
        signUp()
        runBlocking { GlobalContext.get().get<AppApi>().run {
            loadCountries(); getDocumentTypes()
            removeCard(Card("", "Visa", "4111111111111111", "12", "30", "", "", false, "", "", "", 0, 0, 0))
        } }
        val activity = show(R.id.nav_credit, bundleOf("creditData" to data))
        val form = activity.screen()!!.requireView()
        val submit = form.findViewById<View>(R.id.submitButton)!!
        form.findViewById<CheckBox>(R.id.checkBox)!!.isChecked = true
        assertFalse(submit.isEnabled)
        form.findViewById<CheckBox>(R.id.secondCheckBox)!!.isChecked = true
        assertTrue(submit.isEnabled)
        submit.performClick()
        idle()
        assertEquals(R.id.nav_credit_sender, activity.destination())

        val sender = activity.screen() as CreditSenderFragment
        val view = sender.requireView()
        view.findViewById<EditableFieldComponent>(R.id.lastNameView)!!.setValue("Ivanov")
        view.findViewById<EditableFieldComponent>(R.id.firstNameView)!!.setValue("Ivan")
        // The categories' fields stand one under another across the screen, so each can be seen and filled.
        assertTrue(Category.creditPaymentCategories.flatMap { it.fields }.all { view.findViewWithTag<View>(it.identifier)!!.width > 0 })
        // The user corrects a field the repeated payment brought.
        view.findViewWithTag<EditableFieldComponent>("client_sender_birthPlace")!!.setValue("Kazan")
        val photo = File.createTempFile("passport", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val attach = { SenderFileCallback(sender).onSuccess(photo, FileAction.TAKE_PICTURE); idle() }
        attach()
        val next = view.findViewById<View>(R.id.continueButton)!!
        assertTrue(next.isEnabled)
        // Removing the file takes the continue away until one is attached again.
        view.findViewById<ViewGroup>(R.id.fileView)!!.descendants.filterIsInstance<ImageButton>().single().performClick()
        idle()
        assertFalse(next.isEnabled)
        attach()
        assertTrue(next.isEnabled)
        next.performClick()
        idle()

        assertEquals(R.id.nav_credit_confirmation, activity.destination())
        activity.screen()!!.requireView().findViewById<View>(R.id.button)!!.performClick()
        idle()
        assertEquals(R.id.nav_credit_card_selection, activity.destination())

        val cards = activity.screen()!!.requireView()
        val pay = cards.findViewById<View>(R.id.button)!!
        val card = { cards.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle() }
        // The row after the cards offers to add one.
        assertTrue(cards.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.addCardButton)!!.isShown)
        // Paying needs a chosen card; tapping the chosen card again unchooses it.
        assertFalse(pay.isEnabled)
        card()
        assertTrue(pay.isEnabled)
        // Choosing a card enables the payment; no spinner covers the screen.
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing })
        card()
        assertFalse(pay.isEnabled)
        card()
        pay.performClick()
        idle()
        assertEquals(R.id.nav_transfer_web_view, activity.destination())
        // The payment page posts the order with the chosen card, then redirects back.
        val page = activity.navController.currentBackStackEntry?.arguments?.getString("urlPart")!!
        val paid = OkHttpClient().newCall(Request.Builder().url(server.url() + "/webapi/Authorize")
            .post(page.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute()
        assertTrue(paid.isSuccessful)
        val operation = (activity.navController.previousBackStackEntry?.arguments?.getSerializable("creditData") as CreditData).operation!!
        // The server got the sender's fields as the user left them.
        assertEquals("Kazan", operation.additionalRequirement["client_sender_birthPlace"])
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        shadowOf(webView).webViewClient.onPageStarted(webView,
            "https://mobile-transfers.payments.example/?operation=${operation.id}&id=${page.substringAfter("&id=").substringBefore("&")}", null)
        idle()
        assertEquals(R.id.nav_transfer_status, activity.destination())
        val shown = activity.navController.currentBackStackEntry?.arguments?.getSerializable("operation") as Operation
        assertEquals("* 1111", shown.sourceCard.number)
        // A repayment has no recipient or country, so their rows are not shown.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.recipientView, R.id.countryView).map { activity.findViewById<View>(it)!!.visibility })
    }

    @Test
    fun addressIsTakenFromTheChosenSuggestion() {
        val data = CreditData(contractNumber = "AB12345678", amount = 1500.0, additionalRequirements = filledRequirements())
        val activity = open(R.id.nav_credit_sender, bundleOf("creditData" to data))
        val sender = activity.screen() as CreditSenderFragment
        sender.lastNameInput!!.getView().performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DadataInputDialog>().single().requireView()
        dialog.findViewById<EditText>(R.id.input)!!.setText("Kaz")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idle()
        dialog.findViewById<RecyclerView>(R.id.list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.button)!!.performClick()
        idle()
        assertEquals("Kazan", sender.lastNameInput!!.getValue())
        assertEquals("Baumana st", sender.firstNameInput!!.getValue())
        assertEquals("h 5", sender.middleNameInput!!.getValue())
    }
}
