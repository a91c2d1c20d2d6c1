package com.cyrafen.unistream.presentation.screens.operation.detail

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import api.UnistreamApi
import app.base.BindingAdapter
import app.payments.AppApi
import app.payments.OperationOrdersApi
import com.cyrafen.unistream.AppRun
import com.cyrafen.unistream.R
import com.cyrafen.unistream.domen.model.Card
import com.cyrafen.unistream.domen.model.Operation
import com.cyrafen.unistream.domen.model.TransferData
import com.cyrafen.unistream.domen.model.request.CardToCashReq
import com.cyrafen.unistream.domen.model.request.PhoneTransferReq
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent
import com.cyrafen.unistream.presentation.root.RootActivity
import com.cyrafen.unistream.presentation.screens.card.identified
import com.cyrafen.unistream.presentation.screens.card.ownCard
import com.cyrafen.unistream.presentation.screens.transfer.edit.card.TransferEditArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** A sent transfer's details repeat it or change its recipient and card (paid through the payment page). */
@RunWith(RobolectricTestRunner::class)
class OperationDetailsTest : AppRun() {

    private val request = CardToCashReq(1000.0, 0.0, "P1", null, "UZS", "Ivan", "", "Petrov", phone, "", "John", "Lee", "Smith",
        "2", "1", "https://mobile-transfers.example", emptyMap(), "758", null, "RUB", "")

    private lateinit var operation: Operation

    /** A transfer ([sent], or the one [create] sends) sent through the server by the user [signedUp] gives, its details open. */
    private fun details(sent: CardToCashReq = request, create: suspend OperationOrdersApi.() -> Any = { createCardToCash(sent) },
                        signedUp: () -> Any = { signUp() }): RootActivity {
        signedUp()
        val activity = show(R.id.nav_main)
        operation = runBlocking {
            GlobalContext.get().get<OperationOrdersApi>().create()
            GlobalContext.get().get<AppApi>().fetchOperations(1).value!!.operations.single()
        }
        activity.navController.navigate(R.id.nav_operation_details, bundleOf("operation" to operation))
        idle()
        return activity
    }

    private fun RootActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun repeatOpensTheAmountWithTheTransfersRecipientAndOffersTheOwnCard() {
        // A rouble transfer to Russia, sent by a user with the app's own card.
        val activity = details(request.copy(currencyId = "RUB", recipientCountryId = "1")) { identified().also { ownCard() } }
        activity.click(R.id.repeatTransferView)
        assertEquals(R.id.nav_transfer_amount, activity.destination())
        val data = activity.navController.currentBackStackEntry?.arguments?.getSerializable("transferData") as TransferData
        assertEquals("Smith", data.recipientLastName)
        // The amount comes back with the transfer; the recipient's phone is asked anew.
        repeat(20) { if (!activity.findViewById<View>(R.id.continueButton)!!.isEnabled) idle() }
        activity.click(R.id.continueButton)
        activity.findViewById<EditText>(R.id.phoneNumberView)!!.setText("9007654321")
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_card_selection, activity.destination())
        val cards = activity.findViewById<RecyclerView>(R.id.cardsView)!!.adapter as BindingAdapter<*, *>
        assertTrue(cards.displayItems.any { (it as Card).isCardFront })
    }

    @Test
    fun editChangesTheRecipientNamesAndCard() {
        val activity = details()
        activity.click(R.id.editView)
        assertEquals(R.id.nav_transfer_edit_recipient, activity.destination())
        activity.findViewById<EditableFieldComponent>(R.id.lastNameView)!!.setValue("Brown")
        activity.click(R.id.noMiddleNameCheckBox)
        activity.click(R.id.continueButton)
        assertEquals(R.id.nav_transfer_edit_card, activity.destination())
        val args = activity.navController.currentBackStackEntry?.arguments?.getSerializable("data") as TransferEditArgs
        assertEquals("Brown", args.recipientLastName)
        assertEquals("John", args.recipientFirstName)

        activity.findViewById<EditText>(R.id.cardNumberView)!!.setText("5555555555554444")
        activity.findViewById<EditText>(R.id.validityView)!!.setText("12/30")
        activity.click(R.id.button)
        // The page the app opens with the payment page's answer returns to the app.
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        shadowOf(webView).webViewClient.onPageStarted(webView, returnAddress(URL(shadowOf(webView).lastLoadedUrl).readText()), null)
        idle()
        assertEquals(R.id.nav_flip, activity.destination())
        val changed = runBlocking { GlobalContext.get().get<AppApi>().getOperation(operation.id).value!! }
        assertEquals("* 4444", changed.recipientCard.mask)
        assertEquals("Brown", changed.recipientLastName)
        assertEquals("", changed.recipientMiddleName)
        // Closing the result shows the changed transfer; back from it leaves the finished change behind.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nav_operation_details, activity.destination())
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nav_main, activity.destination())
        // History lists the changed transfer once.
        activity.navController.navigate(R.id.nav_history)
        idle()
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.operationsView)!!.adapter!!.itemCount)
    }

    @Test
    fun aTransferShowsOnlyItsOwnRows() {
        val activity = details()
        assertTrue(activity.findViewById<View>(R.id.countryView)!!.isShown)
        // Rows of patents, loans, phone top-ups and transfers, bank deposits, card transfers and revocable transfers stay hidden.
        assertTrue(listOf(R.id.innView, R.id.oktmoView, R.id.patentHolderView, R.id.contractNumberView, R.id.maturityTypeView,
            R.id.phoneNumberView, R.id.recipientPhoneNumberView, R.id.recipientBankView, R.id.recipientAccountView,
            R.id.sortCodeView, R.id.accountNumberView, R.id.recipientCardView, R.id.revokeView)
            .none { activity.findViewById<View>(it)!!.isShown })
    }

    @Test
    fun aTransferRevokedMeanwhileCannotBeChanged() {
        val activity = details()
        runBlocking {
            val api = GlobalContext.get().get<UnistreamApi>()
            api.sendRevokeSms(operation.id)
            api.revokeOperation(operation.id, server.lastSms(phone))
        }
        activity.click(R.id.editView)
        assertEquals(R.id.nav_transfer_error, activity.destination())
    }

    @Test
    fun aPhoneTransferShowsItsFeeInRoubles() {
        // 1000 somoni to a phone in Tajikistan are 8300 roubles; their 0.5 % fee is 41.5 roubles.
        val activity = details(create = { createPhoneTransfer(PhoneTransferReq("RUB", "Ivan", null, "Ivanov", "1", phone, "",
            emptyMap(), "3", "992901234567", "3", "", "3", 1000.0, "100000000111")) })
        assertEquals("41,5 RUB", activity.findViewById<TextView>(R.id.feeView)!!.text.toString())
    }
}
